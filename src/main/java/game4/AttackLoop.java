package game4;

public class AttackLoop extends Thread {

    public void run() {
        while (BotSettings.TuDanh) {
            if (GameContext.current().targetMonster != null) {
                danhQuai();
            }
            if (GameContext.current().targetPlayer != null) {
                danhNguoi();
            }
            try {
                Thread.sleep(100);
            } catch (Exception ex) {
            }
        }
    }

    /**
     * đánh quái
     */
    public void danhQuai() {
        SyncVector d = new SyncVector();

        int attackX = GameContext.current().attackSkill.x;
        int attackY = GameContext.current().attackSkill.y;

        d.addElement(GameContext.current().targetMonster);

        // attack nearby

        for (int i = 0; i < GameLists.monsters.size(); i++) {
            ItemPos m;
            if (d.size() < GameContext.current().attackSkill.count
                    && (m = (ItemPos) GameLists.monsters.elementAt(i)).state != 1 && m.state != 0 && !m.equals(GameContext.current().targetMonster) && GameContext.current().targetMonster.x - attackX <= m.x && m.x <= GameContext.current().targetMonster.x + attackX && GameContext.current().targetMonster.y - attackY <= m.y && m.y <= GameContext.current().targetMonster.y + attackY) {
                d.addElement(m);
            }
        }

        ChatSender.instance().sendAttack(d, new SyncVector(), 1);

    }

    /**
     * đánh người
     */
    public void danhNguoi() {
        SyncVector d = new SyncVector();

        d.addElement(GameContext.current().targetPlayer);

        ChatSender.instance().sendAttack(new SyncVector(), d, 2);
    }
}
