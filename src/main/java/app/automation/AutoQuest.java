/*
 * Runs a background loop that, while Settings.autoNV stays true, picks a target from GameContext's
 * questMonsters and hunts matching mobs until its kill count reaches the required number. It then
 * hands the quest in at NPC 25 on maps 1, 27 or 72. Each 100 ms tick calls autoNV and then infoNV.
 * The fields unv and mbs carry state between ticks: unv asks for a new target scan and mbs holds
 * the current target. Timing uses AutoBot.now() in milliseconds and blocking AutoBot.Sleep pauses,
 * so one tick can take several seconds when it moves or talks.
 */
package app.automation;

import java.util.Random;

public class AutoQuest extends Thread {

    /**
     * Time of the last progress chat; it starts at construction, so the first message comes no
     * sooner than 10 s later.
     */
    public long tNV = AutoBot.now();
    public Random rd = new Random();
    /**
     * Current quest target; stays null until a questMonsters entry with an empty note is found,
     * and every action branch checks it first.
     */
    public MonsterInfo mbs;
    /**
     * Requests a fresh target scan; the scan itself clears it, and the hand-in at the NPC sets it
     * again.
     */
    public boolean unv = true;

    // Main loop for the auto quest feature
    @Override
    public void run() {
        // The flag is re-read each pass, so clearing Settings.autoNV ends the thread after the
        // current tick finishes.
        while (Settings.autoNV) {
            autoNV();
            infoNV();
            try {
                Thread.sleep(100);
            } catch (Exception ex) {
            }
        }
    }

    // Sends periodic kill count info to chat
    public void infoNV() {
        if (mbs != null && GameContext.getInstance().questMonsters.size() > 0) {
            // With 10000 ms spacing and a 100 ms loop this sends about one message per hundred
            // ticks; e.g. tNV = 5000 sends at now = 15000 or later.
            if (AutoBot.now() - tNV >= 10000) {
                // Builds the message from questCount over a fixed 20, the target template's name
                // and its killed/required counts.
                String info = new StringBuffer().append("[").append(GameContext.getInstance().questCount)
                    .append("/20] tiêu diệt ").append(Mob.templates[mbs.templateId].name)
                    .append(": ").append(mbs.killed).append("/").append(mbs.required).toString();
                ActionHandler.getInstance().chat(info);
                tNV = AutoBot.now();
            }
        }
    }

    public void autoNV() {
        // Find quest monster target
        if (unv) {
            unv = false;
            // Takes the first entry whose note is empty and returns at once, so attacking starts
            // on the next tick; if none matches, unv is still cleared and mbs keeps its old value.
            for (int index = 0; index < GameContext.getInstance().questMonsters.size(); index++) {
                MonsterInfo target = (MonsterInfo) GameContext.getInstance().questMonsters.elementAt(index);
                if (target.note.equals("")) {
                    mbs = target;
                    return;
                }
            }
        }
        // Attack not-complete quest monsters
        if (mbs != null && GameContext.getInstance().questMonsters.size() > 0
                && MapInfo.mapId != 1 && MapInfo.mapId != 27 && MapInfo.mapId != 72) {
            // Away from maps 1, 27 and 72 and below the required count it hunts, except in zones 0
            // and 1, where it starts a SkillRunner between two 500 ms pauses instead.
            if (mbs.killed < mbs.required) {
                if (MapInfo.zoneId != 0 && MapInfo.zoneId != 1) {
                    attackMonsters();
                } else if (MapInfo.zoneId == 0 || MapInfo.zoneId == 1) {
                    AutoBot.Sleep(500);
                    // nextInt(28) gives 0–27, so khu falls in 2–29 and is never 0 or 1.
                    int khu = 2 + rd.nextInt(28);
					new Thread(new SkillRunner(khu)).start();
                    AutoBot.Sleep(500);
                }
            }
            // Only an exact match calls Settings.move(0, 0); a killed count above required reaches
            // neither this call nor the NPC branches below.
            if (mbs.killed == mbs.required) {
                Settings.move(0, 0);
            }
        }
        // Respawn if dead
        if (GameContext.getInstance().hp <= 0) {
            ActionHandler.getInstance().revive();
            AutoBot.Sleep(500);
        }
        // Talk to NPC on maps 1, 27 and 72
        if (mbs != null && GameContext.getInstance().questMonsters.size() > 0
                && (MapInfo.mapId == 1 || MapInfo.mapId == 27 || MapInfo.mapId == 72)) {
            // Before the count is reached it opens menu option 3; once equal it selects option 2,
            // then option 0, and sets unv so the next tick scans for a new target.
            if (mbs.killed < mbs.required) {
                npc(1, 3);
            } else if (mbs.killed == mbs.required) {
                npc(1, 2);
                AutoBot.Sleep(500);
                npc(1, 0);
                AutoBot.Sleep(500);
                unv = true;
            }
        }
    }

    // Moves to living monsters that match the quest target
    public void attackMonsters() {
        for (int i = 0; i < GameData.mobs.size(); i++) {
            Mob mob = (Mob) GameData.mobs.elementAt(i);
            // noPendingAction is re-checked for each mob, so once focusedMob is non-null the
            // remaining mobs are skipped; each match costs a 500 ms pause and sets state 4 after
            // the move.
            if (mob.x != 0 && mob.y != 0 && noPendingAction() && mob.hp > 0
                    && LootPicker.hasLootNearby() && canActInScreen()
                    && mob.getTemplate().name.equals(Mob.templates[mbs.templateId].name)) {
                Settings.move(mob.x, mob.y);
                GameContext.getInstance().state = 4;
                AutoBot.Sleep(500);
            }
        }
    }

    public boolean noPendingAction() {
        // True only while GameContext has no focused mob; attackMonsters requires this before each
        // move.
        return GameContext.getInstance().focusedMob == null;
    }

    // Interacts with NPC 25 on maps 1, 27 and 72
    public void npc(int type, int option) {
        if (MapInfo.mapId != 1 && MapInfo.mapId != 27 && MapInfo.mapId != 72) {
            return;
        }
        // Every NPC with template id 25 on the map gets the move-and-select sequence, each costing
        // three 500 ms pauses.
        for (int i = 0; i < GameData.npcs.size(); i++) {
            MapObject obj = (MapObject) GameData.npcs.elementAt(i);
            if (obj.template.id == 25) {
                AutoBot.Sleep(500);
                Settings.move(obj.x, obj.y);
                AutoBot.Sleep(500);
                ActionHandler.getInstance().selectNpcMenu(25, type, option);
                AutoBot.Sleep(500);
            }
        }
    }

    // Returns true unless the current map is one of the excluded maps
    public boolean canActInScreen() {
        // The first three are the hand-in maps; attackMonsters also refuses to move on the other
        // seven.
        return MapInfo.mapId != 1
                && MapInfo.mapId != 27
                && MapInfo.mapId != 72
                && MapInfo.mapId != 38
                && MapInfo.mapId != 10
                && MapInfo.mapId != 17
                && MapInfo.mapId != 22
                && MapInfo.mapId != 32
                && MapInfo.mapId != 43
                && MapInfo.mapId != 48;
    }
}
