/*
 * Runs one attack action for zone khu, but only while zkhu is set. If the player is more than 100
 * units from the saved spot (akhu, bkhu), it walks to the first NPC with type id 13, or else to
 * that spot, sends the action, waits and walks back. Otherwise it sends the action in place.
 */
package automation;

public final class AttackTask implements Runnable {
    public int khu;

    public AttackTask(int khu) {
        this.khu = khu;
    }

    public final void run() {
        if (AutoSettings.zkhu) {
            int x;
            int y;
            if (PickupThread.distance(GameState.current().x, GameState.current().y, AutoSettings.akhu, AutoSettings.bkhu) > 100) {
                // mkhu returns {0, 0} when no type-13 NPC exists, and the zero test below treats
                // that as not found.
                int[] question = mkhu();
                x = GameState.current().x;
                y = GameState.current().y;
                if (question[0] == 0 || question[1] == 0) {
                    if (!(AutoSettings.akhu == 0 || AutoSettings.bkhu == 0)) {
                        AutoSettings.move(AutoSettings.akhu, AutoSettings.bkhu);
                        BotThread.Sleep(500);
                        ChatService.instance().sendAction(this.khu, -1);
                    }
                } else {
                    AutoSettings.move(question[0], question[1]);
                    BotThread.Sleep(500);
                    ChatService.instance().sendAction(this.khu, -1);
                }
                // This 2-second wait and the walk back to the saved position happen even when
                // neither destination was usable.
                BotThread.Sleep(2000);
                AutoSettings.move(x, y);
            } else {
                ChatService.instance().sendAction(this.khu, -1);
            }
            BotThread.Sleep(500);
        }
    }

    /**
     * Scans mapNpcs in order, so the earliest type-13 NPC in the list wins.
     */
    public static int[] mkhu() {
        for (int i = 0; i < ClientHub.mapNpcs.size(); i++) {
            MapNpc object = (MapNpc) ClientHub.mapNpcs.elementAt(i);
            if (object.type.id == 13) {
                return new int[]{object.x, object.y};
            }
        }
        return new int[2];
    }
}
