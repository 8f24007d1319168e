/*
 * Runs a background loop that works through a monster-hunting task. On each pass it picks a task
 * entry, hunts monsters that match it, revives the player, reports back at an NPC, and posts
 * progress to chat every ten seconds. State carries across passes in three fields: mbs holds the
 * chosen task entry, unv says a new one must be picked, and tNV times the chat message. Game state
 * is read from the GameState, MapInfo and GameData statics and singletons on every pass.
 */
package bot2;

import java.util.Random;

public class AutoHuntThread2 extends Thread {

    /**
     * Set at construction, so the first progress message goes out ten seconds after the thread is
     * created.
     */
    public long tNV = Util.now();
    public Random rd = new Random();
    /**
     * The task entry being worked on; null until autoNV picks one, and after a hand-in it stays
     * set until a new pick replaces it.
     */
    public MonsterInfo mbs;
    /**
     * True while a task must be chosen; autoNV clears it when it picks one and sets it again after
     * handing in a finished task.
     */
    public boolean unv = true;

    public void run() {
        // Settings.autoNV is rechecked on every 100 ms pass, so clearing it ends the thread after
        // the current pass.
        while (Settings.autoNV){
            autoNV();
            infoNV();
            try {
                Thread.sleep(100);
            } catch (Exception exception) {
            }
        }
    }
    
	public void infoNV() {
	    // Posts at most once per ten seconds, and only while a task is held and the task list is
	    // non-empty; the text reads like "[taskCount/20] ... name: killed/required".
	    if (mbs != null && GameState.getInstance().taskList.size() > 0 && Util.now() - tNV >= 10 * 1000L) {
	        String message = new StringBuffer("[")
	            .append(GameState.getInstance().taskCount)
	            .append("/20] tiêu diệt ")
	            .append(ItemDrop.templates[mbs.templateId].name)
	            .append(": ")
	            .append(mbs.killed).append("/").append(mbs.required)
	            .toString();
	        NetworkClient.getInstance().chat(message);
	        tNV = Util.now();
	    }
	}

    public void autoNV() {
        // A pass that picks a task returns at once, so hunting starts on the next pass; if no
        // entry has empty text, mbs keeps its old value.
        if (unv) {
            // Take the first task whose text is empty
            for (int i = 0; i < GameState.getInstance().taskList.size(); ++i) {
                MonsterInfo bss = (MonsterInfo) GameState.getInstance().taskList.elementAt(i);
                if (bss.text.equals("")) {
                    unv = false;
                    this.mbs = bss;
                    return;
                }
            }
        }
        // Maps 1, 27 and 72 are handled by the NPC block further down; on every other map this
        // block hunts.
        if (this.mbs != null && GameState.getInstance().taskList.size() > 0 && MapInfo.mapId != 1 && MapInfo.mapId != 27 && MapInfo.mapId != 72) {
            if (this.mbs.killed < this.mbs.required) {
                if (MapInfo.zoneId != 0 && MapInfo.zoneId != 1) {
                    this.attackNearbyMonsters();
                } else if (MapInfo.zoneId == 0 || MapInfo.zoneId == 1) {
                    Util.Sleep(500L);
                    // Random zone from 2 to 29
                    int khu = 2 + this.rd.nextInt(28);
                    new Thread(new AttackRunnable(khu)).start();
                    Util.Sleep(500L);
                }
            }
            // This is an equality check, so a kill count above required triggers neither this move
            // nor the hand-in branch below.
            if (this.mbs.killed == this.mbs.required) {
                Settings.move(0, 0);
            }
        }
        if (GameState.getInstance().hp <= 0) {
            NetworkClient.getInstance().revive();
            Util.Sleep(500L);
        }
        // Runs in the same pass as the hunting block, so on one of these maps the open or finished
        // task is acted on straight away.
        if (this.mbs != null && GameState.getInstance().taskList.size() > 0 && (MapInfo.mapId == 1 || MapInfo.mapId == 27 || MapInfo.mapId == 72)) {
            if (this.mbs.killed < this.mbs.required) {
                // Kills are still short here, so option 3 is opened on the NPC.
                this.npc(1, 3);
            } else if (this.mbs.killed == this.mbs.required) {
                // With the task complete, option 2 and then option 0 are sent with half-second
                // gaps, and unv is set so the next pass picks a new entry.
                this.npc(1, 2);
                Util.Sleep(500L);
                this.npc(1, 0);
                Util.Sleep(500L);
                this.unv = true;
            }
        }
    }

    /**
     * Moves to each live monster whose template name matches the task's and sleeps 500 ms after
     * each one. canAct is rechecked for every monster, so once a mob is focused the rest of the
     * list is skipped.
     */
    public void attackNearbyMonsters() {
        for (int i = 0; i < GameData.mobs.size(); ++i) {
            ItemDrop invEntry = (ItemDrop) GameData.mobs.elementAt(i);
            if (invEntry.x != 0 && invEntry.y != 0 && this.canAct() && invEntry.hp > 0 && Geometry.hasItemNearby() && this.canHuntHere() && invEntry.getTemplate().name.equals(ItemDrop.templates[mbs.templateId].name)) {
                Settings.move(invEntry.x, invEntry.y);
                GameState.getInstance().state = 4;
                Util.Sleep(500L);
            }
        }
    }

    /**
     * True only while no mob is focused.
     */
    public boolean canAct() {
        if (GameState.getInstance().focusedMob != null) {
            return false;
        }
        return true;
    }

    /**
     * Walks to every NPC with template 25 on the current map and opens its menu there; on any
     * other map it does nothing.
     */
    public void npc(int menuId, int optionId) {
        if (MapInfo.mapId == 1 || MapInfo.mapId == 27 || MapInfo.mapId == 72) {
			for (int i = 0; i < GameData.npcs.size(); ++i) {
				MapObject mapObj = (MapObject) GameData.npcs.elementAt(i);
				if (mapObj.template.templateId == 25) {
					Util.Sleep(500L);
					Settings.move(mapObj.x, mapObj.y);
					Util.Sleep(500L);
					NetworkClient.getInstance().openMenu(25, menuId, optionId);
					Util.Sleep(500L);
				}
			}
		}
    }
	
	// Maps where hunting is skipped
	public boolean canHuntHere() {
        if (MapInfo.mapId == 1 || MapInfo.mapId == 27 || MapInfo.mapId == 72) {
			return false;
		}
		// Besides the three NPC maps, maps 38, 10, 17, 22, 32, 43 and 48 also return false.
		if (MapInfo.mapId == 38) {
			return false;
		}
		if (MapInfo.mapId == 10) {
			return false;
		}
		if (MapInfo.mapId == 17) {
			return false;
		}
		if (MapInfo.mapId == 22) {
			return false;
		}
		if (MapInfo.mapId == 32) {
			return false;
		}
		if (MapInfo.mapId == 43) {
			return false;
		}
		if (MapInfo.mapId == 48) {
			return false;
		}
		return true;
	}
}
