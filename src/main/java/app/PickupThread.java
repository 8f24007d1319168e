package app;

public class PickupThread extends Thread {

  public static double kc;

  static {
    Static.regClass(43);
    cinitclone();
  }

  public static void cinitclone() {
    kc = 200.0;
  }

  public static double distance(int a, int b, int x, int y) {
    double z = Math.sqrt((a - x) * (a - x) + (b - y) * (b - y));
    return z;
  }

  public void run() {
    while (Config.NhatXa) {
      if (Config.gb3) {
        for (int i = 0; i < GameLists.items.size(); i ++) {
          Monster item = (Monster) GameLists.items.elementAt(i);
          item.marked = false;
          if (item != null
              && distance(GameClient.getInstance().posX, GameClient.getInstance().posY, item.posX, item.posY) <= kc) {
            if ((DailyTask.b1 && item.template.id == 493) || (DailyTask.b2 && item.template.type == 27)
                || (DailyTask.b3 && item.template.id == 959)
                || (DailyTask.b4 && item.template.id == 213)
                || (DailyTask.b5 && item.template.id == 214)
                || (DailyTask.b6 && item.template.id == 215)
                || (DailyTask.b7 && item.template.id == 961)
                || (DailyTask.b8 && item.template.id == 958)
                || (DailyTask.b9 && item.template.id == 216)
                || (DailyTask.b10 && item.template.id == 217)
                || (DailyTask.b11 && item.template.id == 218)
                || (DailyTask.b12 && item.template.id == 960)
                || (DailyTask.b13 && item.template.id == 188)
                || (DailyTask.b14 && item.template.id == 189)
                || (DailyTask.b15 && item.template.id == 190)
                || (DailyTask.b16 && item.template.id == 191)
                || (DailyTask.b17 && item.template.id == 192)
                || (DailyTask.b18 && ((item.template.id >= 155 && item.template.id <= 179) || (item.template.id >= 203 && item.template.id <= 207)))
                || (DailyTask.b0)) {
              if (distance(GameClient.getInstance().posX, GameClient.getInstance().posY, item.posX, item.posY) <= 75) {
                NetworkClient.getInstance().pickItem(item.id);
              } else {
                if (Config.NhatXav2) {
                  Nhatv2(item.dropX, item.dropY, item.id);
                } else {
                  Nhatv1(item.dropX, item.dropY, item.id);
                }
              }
              NetworkClient.getInstance().chat(new StringBuffer().append(SkillReader.read(0)).append(GameClient.getInstance().charName).append(SkillReader.read(14)).append(item.template.name).toString());
              GameLists.items.removeElement(item);
            } else if (Config.dsVP.size() > 0) {
              for (int j = 0; j < Config.dsVP.size(); j ++) {
                PetData v = (PetData) Config.dsVP.elementAt(j);
                if (item.template.id == v.id) {
                  if (distance(GameClient.getInstance().posX, GameClient.getInstance().posY, item.posX, item.posY) <= 75) {
                    NetworkClient.getInstance().pickItem(item.id);
                  } else {
                    if (Config.NhatXav2) {
                      Nhatv2(item.dropX, item.dropY, item.id);
                    } else {
                      Nhatv1(item.dropX, item.dropY, item.id);
                    }
                  }
                  NetworkClient.getInstance().chat(new StringBuffer().append(SkillReader.read(0)).append(GameClient.getInstance().charName).append(SkillReader.read(14)).append(item.template.name).toString());
                  GameLists.items.removeElement(item);
                }
              }
            }
          }
        }
      }
      AutoBot.Sleep(500L);
    }
  }

  // walks to the item, picks it up, then walks back
  public void Nhatv2(int oldX, int oldY, int itemId) {
    int x = GameClient.getInstance().posX;
    int y = GameClient.getInstance().posY;
    Config.move(oldX, oldY);
    NetworkClient.getInstance().pickItem(itemId);
    AutoBot.Sleep(500L);
    Config.move(oldX, oldY - 5);
    NetworkClient.getInstance().pickItem(itemId);
    AutoBot.Sleep(500L);
    Config.move(x, y);
  }

  // sets the position to the item only while sending the pick-up request
  public void Nhatv1(int oldX, int oldY, int itemId) {
    int x = GameClient.getInstance().posX;
    int y = GameClient.getInstance().posY;
    GameClient.getInstance().posX = oldX;
    GameClient.getInstance().posY = oldY;
    NetworkClient.getInstance().pickItem(itemId);
    GameClient.getInstance().posX = oldX;
    GameClient.getInstance().posY = oldY - 5;
    NetworkClient.getInstance().pickItem(itemId);
    GameClient.getInstance().posX = x;
    GameClient.getInstance().posY = y;
  }

  public static boolean nothingToPickUp() {
    for (int i = 0; i < GameLists.items.size(); i ++) {
      Monster item = (Monster) GameLists.items.elementAt(i);
      if (distance(GameClient.getInstance().posX, GameClient.getInstance().posY, item.posX, item.posY) <= 40) {
        if (Config.NhatXa || Config.AutoNhat) {
          for (int j = 0; j < Config.dsVP.size(); j ++) {
            PetData v = (PetData) Config.dsVP.elementAt(j);
            if (v.id == item.template.id) {
              return false;
            }
          }
          if ((DailyTask.b1 && item.template.id == 493) || (DailyTask.b2 && item.template.type == 27)
              || (DailyTask.b3 && item.template.id == 959)
              || (DailyTask.b4 && item.template.id == 213)
              || (DailyTask.b5 && item.template.id == 214)
              || (DailyTask.b6 && item.template.id == 215)
              || (DailyTask.b7 && item.template.id == 961)
              || (DailyTask.b8 && item.template.id == 958)
              || (DailyTask.b9 && item.template.id == 216)
              || (DailyTask.b10 && item.template.id == 217)
              || (DailyTask.b11 && item.template.id == 218)
              || (DailyTask.b12 && item.template.id == 960)
              || (DailyTask.b13 && item.template.id == 188)
              || (DailyTask.b14 && item.template.id == 189)
              || (DailyTask.b15 && item.template.id == 190)
              || (DailyTask.b16 && item.template.id == 191)
              || (DailyTask.b17 && item.template.id == 192)
              || (DailyTask.b18 && ((item.template.id >= 155 && item.template.id <= 179) || (item.template.id >= 203 && item.template.id <= 207)))
              || (DailyTask.b0)) {
            return false;
          }
        }
      }
    }
    return true;
  }

  public static void clears() {
    kc = 0;
  }
}
