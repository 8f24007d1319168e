package bot3;

public class AutoHuntThread extends Thread
{
    public int ik = 0;

    public void run() {
        while (GameActions.autoCK) {
            Mob target = GameState.current().target;
            if (GameActions.gb3 && (target == null || target.hp <= 0)
                    && GameActions.dsKhu.size() > 0 && ItemPicker.noPickableNearby())
            {
                if (this.ik >= GameActions.dsKhu.size()) {
                    this.ik = 0;
                }
                final int zkhu = Integer.parseInt((String) GameActions.dsKhu.elementAt(this.ik));
                GameActions.chuyenKhu(zkhu);
                ++this.ik;
            }
            try {
                Thread.sleep(GameActions.lck);
            } catch (Exception ex) {}
        }
    }
}
