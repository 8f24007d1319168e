/*
 * One pass of a skill attack, run through Runnable. When Config.zkhu is set and the player is
 * within 100 of the point (Config.akhu, Config.bkhu), it casts skill khu on the spot. Otherwise it
 * walks to the first NPC whose info id is 13, or failing that to the point, casts, waits and walks
 * back. mkhu does the NPC search over MapObjects.npcs.
 */
package game3;

public final class AutoAttack
implements Runnable {
    public int khu;

    public AutoAttack(int n) {
        this.khu = n;
    }

    public final void run() {
        if (Config.zkhu) {
            double distance = PickupThread.distance(GameClient.instance().x, GameClient.instance().y, Config.akhu, Config.bkhu);
            if (distance <= 100.0) {
                ChatSender.instance().useSkill(this.khu, -1);
            } else {
                int[] findTargetPosition = AutoAttack.mkhu();
                int backupX = GameClient.instance().x;
                int backupY = GameClient.instance().y;
                // mkhu returns {0, 0} when no NPC matches, so a zero coordinate means not found;
                // with neither target the player still waits 2 s and moves back to its saved
                // position.
                if (findTargetPosition[0] != 0 && findTargetPosition[1] != 0) {
                    Config.move(findTargetPosition[0], findTargetPosition[1]);
                    AutoBot.Sleep(500L);
                    ChatSender.instance().useSkill(this.khu, -1);
                } else if (Config.akhu != 0 && Config.bkhu != 0) {
                    Config.move(Config.akhu, Config.bkhu);
                    AutoBot.Sleep(500L);
                    ChatSender.instance().useSkill(this.khu, -1);
                }
                AutoBot.Sleep(2000L);
                Config.move(backupX, backupY);
            }
            AutoBot.Sleep(500L);
        }
    }

    public static int[] mkhu() {
        for (int i = 0; i < MapObjects.npcs.size(); ++i) {
            Npc npc = (Npc)MapObjects.npcs.elementAt(i);
            if (npc.info.id != 13) continue;
            return new int[]{npc.x, npc.y};
        }
        // A fresh int array is zero-filled, which is the not-found result run checks for.
        return new int[2];
    }
}
