/*
 * Runs a quest loop while Config.autoNV is set: each roughly 100 ms pass calls autoNV to find and
 * advance the current quest, then infoNV to chat a progress line at most every 10 s. autoNV finds
 * the quest by exact name when unv is set. Outside maps 1, 27 and 72 it hunts mobs whose template
 * name matches the quest's, or it starts a SpawnTask with a random index while in zone 0 or 1. It
 * revives when hp is 0 or below. On maps 1, 27 and 72 it talks to NPC template 25, either to
 * continue the quest or to turn it in. Turning in sets unv again, so the following pass rescans
 * the quest list.
 */
package app;

import java.util.Random;

// 自动任务线程，负责自动击杀任务怪物并提交任务
public class AutoQuestThread extends Thread {
  /**
   * Set when the thread object is built, so the first progress message waits 10 s from
   * construction.
   */
  public long tNV = AutoBot.now(); // 上次发送任务信息的时间
  public Random rd = new Random();
  public QuestTask mbs; // 当前任务
  /**
   * Starts true so the first autoNV call scans the quest list; cleared before the scan and set
   * again only after a turn-in.
   */
  public boolean unv = true; // 是否需要扫描任务

  public void run() {
    while (Config.autoNV) {
      autoNV();
      infoNV();

      try {
        Thread.sleep(100);
      } catch (Exception e) {
      }
    }
  }

  // 通知任务进度
  public void infoNV() {
    // Throttle example: with tNV at 5000, a call at 14000 sends nothing, and a call at 15000 sends
    // the message and moves tNV to 15000.
    if (mbs != null && GameClient.instance().quests.size() > 0 && AutoBot.now() - tNV >= 10000) {
      String msg = "[" + GameClient.instance().killCount + "/20] tiêu diệt " + MobInfo.templates[mbs.templateId].name + ": " + mbs.done + "/" + mbs.target;
      NetworkClient.instance().chat(msg);
      tNV = AutoBot.now();
    }
  }

  // 扫描并处理任务逻辑
  public void autoNV() {
    if (unv) {
      // Cleared before the loop, so when no quest has the exact name, mbs keeps its previous value
      // and no rescan happens until unv is set again.
      unv = false;

      for (int i = 0; i < GameClient.instance().quests.size(); ++i) {
        QuestTask task = (QuestTask) GameClient.instance().quests.elementAt(i);
        if (task.name.equals("Nhiệm vụ mỗi ngày")) {
          mbs = task;
          // Returning right after the match leaves the hunting, revive and NPC steps for the next
          // 100 ms pass.
          return;
        }
      }
    }

    // 在野外且已经有任务
    if (mbs != null && GameClient.instance().quests.size() > 0 && Map.mapId != 1 && Map.mapId != 27 && Map.mapId != 72) {
      if (mbs.done < mbs.target) {
        if (Map.zone != 0 && Map.zone != 1) {
          moveToQuestTarget();
        } else if (Map.zone == 0 || Map.zone == 1) {
          AutoBot.Sleep(500);
          // nextInt(28) yields 0 to 27, so index runs from 2 to 29 inclusive.
          int index = 2 + rd.nextInt(28);
          Thread t = new Thread(new SpawnTask(index));
          t.start();
          AutoBot.Sleep(500);
        }
      }

      if (mbs.done == mbs.target) {
        // Only exact equality triggers this; a done count above target moves to neither the mobs
        // nor (0, 0).
        Config.move(0, 0);
      }
    }

    if (GameClient.instance().hp <= 0) {
      NetworkClient.instance().revive();
      AutoBot.Sleep(500);
    }

    if (mbs != null && GameClient.instance().quests.size() > 0) {
      if (Map.mapId == 1 || Map.mapId == 27 || Map.mapId == 72) {
        if (mbs.done < mbs.target) {
          // An unfinished quest on these maps sends NPC action (1, 3); a finished one sends (1,
          // 2), then (1, 0), and then requests a rescan.
          npc(1, 3);
          return;
        }

        if (mbs.done == mbs.target) {
          npc(1, 2);
          AutoBot.Sleep(500);
          npc(1, 0);
          AutoBot.Sleep(500);
          unv = true;
          return;
        }
      }
    }
  }

  // 移动到任务目标怪物的位置
  public void moveToQuestTarget() {
    for (int i = 0; i < GameLists.mobs.size(); ++i) {
      MobInfo info = (MobInfo) GameLists.mobs.elementAt(i);
      // Matching is by template name, so any mob whose template shares the quest template's name
      // counts, and isSafeZone also blocks moves on the excluded maps.
      if (info.x != 0 && info.y != 0 && canAct() && info.count > 0 && PickupThread.nothingToPickUp() && isSafeZone() && info.template().name.equals(MobInfo.templates[mbs.templateId].name)) {
        Config.move(info.x, info.y);
        GameClient.instance().state = 4;
        AutoBot.Sleep(500);
      }
    }
  }

  // 检查角色是否没有攻击目标
  public boolean canAct() {
    return GameClient.instance().attackTarget != null ? false : true;
  }

  public void npc(int action1, int action2) {
    if (Map.mapId == 1 || Map.mapId == 27 || Map.mapId == 72) {
      for (int i = 0; i < GameLists.npcs.size(); ++i) {
        Npc npc = (Npc) GameLists.npcs.elementAt(i);
        // Every NPC in the list with template id 25 is walked to and sent the action, so
        // duplicates each get a request.
        if (npc.template.id == 25) {
          AutoBot.Sleep(500);
          Config.move(npc.x, npc.y);
          AutoBot.Sleep(500);
          NetworkClient.instance().npcAction(25, action1, action2);
          AutoBot.Sleep(500);
        }
      }
    }
  }

  // 当前地图不属于排除的地图时返回 true
  public boolean isSafeZone() {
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
}
