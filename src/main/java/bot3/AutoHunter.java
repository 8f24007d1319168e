/*
 * Runs a background thread that plays a party-target routine until GameActions.autoNV turns false,
 * calling autoNV and then infoNV about every 100 ms. autoNV first picks the target member mbs from
 * the party. Outside maps 1, 27 and 72 it then fights mobs whose template name matches that
 * target's type. Inside those maps it walks to the type-25 NPC and sends actions. It relogs when
 * the player's hp drops to zero or below, and infoNV posts a progress chat line at most every 10
 * seconds. The fields mbs, unv and tNV carry state between passes.
 */
package bot3;

import java.util.Random;

public class AutoHunter extends Thread {

    /**
     * Time of the last progress chat; infoNV compares the clock against it and resets it after
     * each post.
     */
    public long tNV = AutoBot.now();
    public Random rd = new Random();

    public PartyMember mbs; // Mục tiêu chính
    /**
     * Once a target is picked this turns false, so the party is not scanned again. The NPC branch
     * for a full-hp target sets it back to true, and the next pass then rescans.
     */
    public boolean unv = true; // Bắt đầu dò mục tiêu

    public void run() {
        // The flag is read before every pass, so clearing it stops the thread after the current
        // pass and its 100 ms sleep.
        while (GameActions.autoNV) {
            autoNV();
            infoNV();
            try {
                Thread.sleep(100);
            } catch (Exception e) {
            }
        }
    }

    public void infoNV() {
        // Posts only with a chosen target and a non-empty party, and only when 10000 ms or more
        // have passed since tNV. For example, a post at t=5000 blocks further posts until t=15000.
        if (mbs != null && GameState.current().partyMembers.size() > 0 && (AutoBot.now() - tNV >= 10000)) {
            String s = "[" + GameState.current().killCount + "/20] tiêu diệt " + Mob.templates[mbs.typeId].name + ": " + mbs.hp + "/" + mbs.maxHp;
            ChatManager.getInstance().chat(s);
            tNV = AutoBot.now();
        }
    }

    public void autoNV() {
        if (unv) {
            // Takes the first member whose tag is empty and returns at once, so the fight and NPC
            // steps wait for the next pass. If no member matches, mbs keeps its previous value.
            for (int i = 0; i < GameState.current().partyMembers.size(); i++) {
                PartyMember p = (PartyMember) GameState.current().partyMembers.elementAt(i);
                if (p.tag.equals("")) { // Tìm được mục tiêu!!!
                    unv = false;
                    this.mbs = p;
                    return;
                }
            }
        }
        /**
         * Tấn công mục tiêu
         */
        if (mbs != null
                && GameState.current().partyMembers.size() > 0
                && PlayerState.mapId != 1
                && PlayerState.mapId != 27
                && PlayerState.mapId != 72
                ) {
            // The fight only goes on while the target's hp is below its maximum. The slot value
            // decides between fighting mobs directly and starting an AttackRunnable.
            if (mbs.hp < mbs.maxHp) {
                if (PlayerState.slot != 0 && PlayerState.slot != 1) {
                    attackInRange();
                } else {
                    if (PlayerState.slot == 0 || PlayerState.slot == 1) {
                        AutoBot.Sleep(500);
                        // nextInt(28) gives 0..27, so index falls in 2..29. The half-second waits
                        // on both sides slow this branch to about one launch per second.
                        int index = 2 + rd.nextInt(28);
                        new Thread(new AttackRunnable(index)).start();
                        AutoBot.Sleep(500);
                    }
                }
            }
            // With the target at full hp, the player is moved to (0,0).
            if (mbs.hp == mbs.maxHp) {
                GameActions.move(0, 0);
            }
        }
        /**
         * Hồi sinh nếu chết
         */
        if (GameState.current().hp <= 0) {
            ChatManager.getInstance().relog();
            AutoBot.Sleep(500);
        }
        // Only in maps 1, 27 and 72, where the fight branch above was skipped.
        if (mbs != null
                && GameState.current().partyMembers.size() > 0
                && (PlayerState.mapId == 1
                || PlayerState.mapId == 27
                || PlayerState.mapId == 72
                )) {
            if (mbs.hp < mbs.maxHp) {
                // A target below full hp gets a single npc(1, 3) call, and the pass ends there.
                npc(1, 3);
                return;
            }
            if (mbs.hp == mbs.maxHp) {
                // For a full-hp target the two NPC actions run in order, 2 and then 0, with
                // half-second gaps. Setting unv makes the next pass pick a target again.
                npc(1, 2);
                AutoBot.Sleep(500);
                npc(1, 0);
                AutoBot.Sleep(500);
                unv = true;
                return;
            }
        }
    }

    public void attackInRange() {
        for (int i = 0; i < MapView.mobs.size(); i++) {
            Mob m = (Mob) MapView.mobs.elementAt(i);
            // A mob is approached only when it has a positive position and hp, the player has no
            // current target, nothing pickable is near, the map allows fighting, and the mob's
            // template name equals the target type's name.
            if (m.posX > 0 && m.posY > 0 && isIdle() && m.hp > 0 && ItemPicker.noPickableNearby() && canFight() && m.template().name.equals(Mob.templates[mbs.typeId].name)) {
                GameActions.move(m.posX, m.posY);
                // State is set to 4 right after each move. The 500 ms wait repeats for every mob
                // that qualifies in the same sweep.
                GameState.current().state = 4;
                AutoBot.Sleep(500);
            }
        }
    }

    /**
     * True only when the current game state has no target.
     */
    public boolean isIdle() {
        if (GameState.current().target != null) {
            return false;
        }
        return true;
    }

    public void npc(int option, int opt) {
        // Acts only in maps 1, 27 and 72. Every NPC whose template type is 25 gets the walk and
        // the action, so two such NPCs would each receive it.
        if (PlayerState.mapId == 1
                || PlayerState.mapId == 27
                || PlayerState.mapId == 72
                ) {
            for (int i = 0; i < MapView.npcs.size(); i++) {
                Npc npc = (Npc) MapView.npcs.elementAt(i);
                if (npc.template.type == 25) {
                    AutoBot.Sleep(500);
                    GameActions.move(npc.x, npc.y);
                    AutoBot.Sleep(500);
                    ChatManager.getInstance().sendNpcAction(25, option, opt);
                    AutoBot.Sleep(500);
                }
            }
        }
    }

    public boolean canFight() {
        // Fighting is refused in these ten maps, which include the three where autoNV talks to the
        // NPC.
        if (PlayerState.mapId == 1
                || PlayerState.mapId == 27
                || PlayerState.mapId == 72
                || PlayerState.mapId == 38
                || PlayerState.mapId == 10
                || PlayerState.mapId == 17
                || PlayerState.mapId == 22
                || PlayerState.mapId == 32
                || PlayerState.mapId == 43
                || PlayerState.mapId == 48
                ) {
            return false;
        }
        return true;
    }
}
