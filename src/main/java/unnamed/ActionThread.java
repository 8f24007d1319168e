package unnamed;

public class ActionThread extends Thread {

    public void run() {
        while (BotConfig.TuDanh) {
            if (GameCore.getInstance().targetMob != null) {
                danhQuai();
            }
            if (GameCore.getInstance().targetChar != null) {
                danhNguoi();
            }
            try {
                Thread.sleep(100);
            } catch (Exception e) {
            }
        }
    }

    public void danhQuai() {
        MobList v = new MobList();
        int rangeW = GameCore.getInstance().skill.rangeW;
        int rangeH = GameCore.getInstance().skill.rangeH;
        v.addElement(GameCore.getInstance().targetMob);
        for (int i = 0; i < EntityList.mobs.size() && v.size() < GameCore.getInstance().skill.maxTargets; i++) {
            Mob czz;
            if ((czz = (Mob) EntityList.mobs.elementAt(i)).status != 1) {
                if (czz.status != 0) {
                    if (!czz.equals(GameCore.getInstance().targetMob)) {
                        if (GameCore.getInstance().targetMob.posX - rangeW <= czz.posX && czz.posX <= GameCore.getInstance().targetMob.posX + rangeW) {
                            if (GameCore.getInstance().targetMob.posY - rangeH <= czz.posY && czz.posY <= GameCore.getInstance().targetMob.posY + rangeH) {
                                v.addElement(czz);
                            }
                        }
                    }
                }
            }
        }
        NetClient.getInstance().attack(v, new MobList(), 1);
    }

    public void danhNguoi() {
        MobList v = new MobList();
        v.addElement(GameCore.getInstance().targetChar);
        NetClient.getInstance().attack(new MobList(), v, 2);
    }
}
