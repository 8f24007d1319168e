package bot3;

/**
 * Runs while autoHS is set, polling every 500 ms. It acts only when the own character has a name
 * and class id 6.
 */
public class AutoReviveThread extends Thread {
    @Override
    public void run() {
        while (GameActions.autoHS) {
            if (GameState.current().playerName != null && GameState.current().profile.classId == 6) {
                Re();
                autoHS();
            }
            try {
                Thread.sleep(500L);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Re-enters the current zone only while both re and zkhu are set. zkhu is cleared during the
     * walks in autoHS and the buff thread, so no zone change interrupts them.
     */
    public void Re() {
        if (GameActions.re && GameActions.zkhu) {
            // rejoin the current zone
            ChatManager.getInstance().changeZone(PlayerState.slot, -1);
            AutoBot.Sleep(GameActions.lck);
        }
    }

    /**
     * Revives each visible character named in nameHS whose hp is below 1, then announces it in
     * chat. The 100 ms sleep runs once per name per character, so a long list slows each pass.
     */
    public void autoHS() {
        for (int i = 0; i < MapView.chars.size(); i++) {
            GameState gameState = (GameState) MapView.chars.elementAt(i);
            for (int i2 = 0; i2 < GameActions.nameHS.size(); i2++) {
                String str = (String) GameActions.nameHS.elementAt(i2);
                if (gameState.playerName.equals(str) && gameState.hp < 1) {
                    // too far away: walk to the dead character, revive it and walk back
                    if (ItemPicker.distance(GameState.current().x, GameState.current().y, gameState.x, gameState.y) > 75.0d) {
                        // Keeps the own position so the character can walk back after reviving.
                        int startX = GameState.current().x;
                        int startY = GameState.current().y;
                        GameActions.zkhu = false;
                        GameActions.move(gameState.x, gameState.y - 5);
                        AutoBot.Sleep(500L);
                        ChatManager.getInstance().revive(gameState.charId);
                        AutoBot.Sleep(500L);
                        GameActions.move(startX, startY);
                        GameActions.zkhu = true;
                        ChatManager.getInstance().chat(ConfigLoader.read(0) + "hồi sinh tự động " + str);
                    } else {
                        ChatManager.getInstance().revive(gameState.charId);
                        ChatManager.getInstance().chat(ConfigLoader.read(0) + "hồi sinh tự động " + str);
                    }
                }
                try {
                    Thread.sleep(100L);
                } catch (Exception e) {
                }
            }
        }
    }
}
