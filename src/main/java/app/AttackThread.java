package app;

public class AttackThread extends Thread {

  public void run() {
    while (Config.TuDanh) {
      if (GameClient.getInstance().mobFocus != null) {
        danhQuai();
      }
      if (GameClient.getInstance().charFocus != null) {
        danhNguoi();
      }
      try {
        Thread.sleep(100L);
      } catch (Exception ex) {
      }
    }
  }

  // attacks the focused mob together with nearby mobs inside the skill range
  public void danhQuai() {
    MenuList m = new MenuList();
    int w = GameClient.getInstance().activeSkill.rangeX;
    int h = GameClient.getInstance().activeSkill.rangeY;
    m.addElement(GameClient.getInstance().mobFocus);
    for (int i = 0; i < GameLists.mobs.size(); i ++) {
      MobInfo mob;
      if (m.size() < GameClient.getInstance().activeSkill.maxTargets) {
        mob = (MobInfo) GameLists.mobs.elementAt(i);
        if (mob.status != 1 && mob.status != 0 && !mob.equals(GameClient.getInstance().mobFocus)) {
          if (GameClient.getInstance().mobFocus.posX - w <= mob.posX && mob.posX <= GameClient.getInstance().mobFocus.posX + w) {
            if (GameClient.getInstance().mobFocus.posY - h <= mob.posY && mob.posY <= GameClient.getInstance().mobFocus.posY + h) {
              m.addElement(mob);
            }
          }
        }
      } else {
        break;
      }
    }
    NetworkClient.getInstance().attack(m, new MenuList(), 1);
  }

  public void danhNguoi() {
    MenuList m = new MenuList();
    m.addElement(GameClient.getInstance().charFocus);
    NetworkClient.getInstance().attack(new MenuList(), m, 2);
  }
}
