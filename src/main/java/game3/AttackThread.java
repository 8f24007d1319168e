package game3;

public class AttackThread extends Thread {
    public void run() {
        while (Config.TuDanh) {
            if (GameClient.getInstance().targetMonster != null) {
                danhQuai();
            }
            if (GameClient.getInstance().targetPlayer != null) {
                danhNguoi();
            }
            try {
                Thread.sleep(100);
            } catch (Exception e) {

            }
        }

    }

    public void danhQuai() {
        Monster target = GameClient.getInstance().targetMonster;
        if (target == null) {
            return;
        }
        MenuList monsters = new MenuList();
        int r = GameClient.getInstance().skill.rangeX;
        int rh = GameClient.getInstance().skill.rangeY;
        monsters.addElement(target);
        for (int i = 0; i < MapObjects.monsters.size() && monsters.size() < GameClient.getInstance().skill.maxTargets; i++) {
            Monster mob;
            if ((mob = (Monster) MapObjects.monsters.elementAt(i)).status != 1
                    && mob.status != 0
                    && !mob.equals(target)
                    && target.x - r <= mob.x && mob.x <= target.x + r
                    && target.y - rh <= mob.y && mob.y <= target.y + rh) {
                monsters.addElement(mob);
            }
        }
        ChatSender.getInstance().attack(monsters, new MenuList(), 1);
    }

    public void danhNguoi() {
        MenuList p = new MenuList();
        p.addElement(GameClient.getInstance().targetPlayer);
        ChatSender.getInstance().attack(new MenuList(), p, 2);
    }
}
