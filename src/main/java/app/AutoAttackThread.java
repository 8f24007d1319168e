/*
 * Runs a polling loop that, while Config.TanSat and Config.autoMove are set, walks the shared
 * GameLists.mobs list and moves the character onto each mob that passes a set of checks, then sets
 * the client state to 4. The checks are: valid coordinates, a positive count, no current attack
 * target, PickupThread.nothingToPickUp, a distance limit from the home point, and a map-id
 * exclusion list. kc is 300 after class initialization and 0 after clears.
 */
package app;

// 自动打怪线程，负责扫描怪物并发起移动攻击
public class AutoAttackThread extends Thread {
  /**
   * Compared with PickupThread.distance from (Config.homeX, Config.homeY); after clears sets it to
   * 0, only a mob at distance 0 or less passes unless Config.ignoreRange is set.
   */
  public static int kc; // 攻击范围半径

  static { // 模块初始化
	  Static.regClass(49);
	  cinitclone();
	  }

  public static void cinitclone() {
    kc = 300;
  }

  public void run() {
    // TanSat is checked once per pass, so clearing it stops the thread only after the current scan
    // and the 100 ms sleep finish.
    while (Config.TanSat) {
      if (Config.autoMove) {
        // 遍历地图怪物，寻找合适的攻击目标
        for (int i = 0; i < GameLists.mobs.size(); ++i) {
          MobInfo info = (MobInfo) GameLists.mobs.elementAt(i); // 取出怪物实体

          if (info.x != 0) { // 怪物坐标有效
            // The attack-target and pick-up checks are re-read for every mob, so a pass can move
            // toward several mobs one after another.
            if (info.y != 0 && isNotBusy() && info.count > 0 && PickupThread.nothingToPickUp() && isInRange(info.x, info.y)) {
              if (isSafeMap()) { // 排除列表中的地图
                Config.move(info.x, info.y); // 角色移动到怪物位置
                GameClient.instance().state = 4;
                // The 500 ms pause follows each move, before the scan continues with the next mob
                // in the same pass.
                AutoBot.Sleep(500);
              }
            }
          }
        }
      }

      AutoBot.Sleep(100);
    }
  }

  // 判断角色是否空闲（没有攻击目标）
  public static boolean isNotBusy() {
    return GameClient.instance().attackTarget != null ? false : true;
  }

  // 检查目标怪物是否在设定范围内
  public static boolean isInRange(int x, int y) {
    // Example: with kc 300, a mob 250 from home passes and one 350 away fails, unless ignoreRange
    // short-circuits to true.
    return Config.ignoreRange ? true : (PickupThread.distance(Config.homeX, Config.homeY, x, y) <= kc ? true : false);
  }

  // 当前地图不属于排除的地图时返回 true
  public static boolean isSafeMap() {
    // Ten map ids are rejected; any other map id passes.
    return Map.mapId != 1
        && Map.mapId != 27
        && Map.mapId != 72
        && Map.mapId != 38
        && Map.mapId != 10
        && Map.mapId != 17
        && Map.mapId != 22
        && Map.mapId != 32
        && Map.mapId != 43
        && Map.mapId != 48;
  }

  public static void clears() {
    kc = 0;
  }
}
