package bot2;

public class AutoHuntThread extends Thread {

    public int ik = 0;

    public void run() {
        while (Settings.autoCK) {
            if (Settings.gb3 && (GameState.getInstance().target == null || GameState.getInstance().target.hp <= 0) && Settings.dsKhu.size() > 0 && Geometry.hasItemNearby()) {
                if (this.ik >= Settings.dsKhu.size()) {
                    this.ik = 0;
                }
                int zkhu = Integer.parseInt((String) Settings.dsKhu.elementAt(this.ik));
                Settings.chuyenKhu(zkhu);
                this.ik++;
            }
            try {
                Thread.sleep(Settings.lck);
            } catch (Exception e) {
            }
        }
    }
}
