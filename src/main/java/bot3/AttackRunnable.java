package bot3;

public final class AttackRunnable implements Runnable {
    public int khu;

    public AttackRunnable(int i) {
        this.khu = i;
    }

    // switches to zone khu, walking to a zone-change point first when far from the saved one
    public final void run() {
        if (GameActions.zkhu) {
            // Within 100 units of the saved point (akhu, bkhu), the zone change is sent without
            // walking.
            if (ItemPicker.distance(GameState.current().x, GameState.current().y, GameActions.akhu, GameActions.bkhu) <= 100.0d) {
                ChatManager.getInstance().changeZone(this.khu, -1);
            } else {
                int[] npcCoords = mkhu();
                int startX = GameState.current().x;
                int startY = GameState.current().y;
                // A 0 on either axis counts as not found, and the saved point is tried next. If
                // that is also 0, no zone change is sent.
                if (npcCoords[0] != 0 && npcCoords[1] != 0) {
                    GameActions.move(npcCoords[0], npcCoords[1]);
                    AutoBot.Sleep(500L);
                    ChatManager.getInstance().changeZone(this.khu, -1);
                } else if (GameActions.akhu != 0 && GameActions.bkhu != 0) {
                    GameActions.move(GameActions.akhu, GameActions.bkhu);
                    AutoBot.Sleep(500L);
                    ChatManager.getInstance().changeZone(this.khu, -1);
                }
                // Walks back to the starting position even when no zone change was sent.
                AutoBot.Sleep(2000L);
                GameActions.move(startX, startY);
            }
            AutoBot.Sleep(500L);
        }
    }

    /**
     * Returns the position of the first visible NPC whose template type is 13, or {0, 0} when
     * there is none.
     */
    public static int[] mkhu() {
        for (int i = 0; i < MapView.npcs.size(); i++) {
            Npc npc = (Npc) MapView.npcs.elementAt(i);
            if (npc.template.type == 13) {
                return new int[]{npc.x, npc.y};
            }
        }
        return new int[2];
    }
}
