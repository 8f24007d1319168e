package bot2;

/**
 * Casts one skill, fixed at construction, while BotConfig.zkhu is set. If the player is within 100
 * units of the home point (akhu, bkhu), it casts in place. Otherwise it walks to the first map
 * object of kind 13, or to home if there is none, casts after 500 ms, waits 2 s and walks back to
 * where it started.
 */
public final class AutoAttackTask implements Runnable {
    /**
     * Skill id that each run passes to useSkill, with -1 as the second argument.
     */
    public int khu;

    public AutoAttackTask(int khu) {
        this.khu = khu;
    }

    public final void run() {
        if (BotConfig.zkhu) {
            int homeX = BotConfig.akhu;
            int homeY = BotConfig.bkhu;

            if (ItemPicker.distance(Player.current().x, Player.current().y, homeX, homeY) <= 100) {
                GameClient.instance().useSkill(this.khu, -1);
            } else {
                int[] position;
                int playerX = (position = mkhu())[0];
                int playerY = position[1];
                // Taken before any move, so the closing move returns the player to the spot it
                // left.
                int oldX = Player.current().x;
                int oldY = Player.current().y;
                // A zero x or y from mkhu counts as no object found. If home also has a zero
                // coordinate nothing is cast, but the 2 s wait and the move back still run.
                if (playerX != 0 && playerY != 0) {
                    BotConfig.move(playerX, playerY);
                    AutoController.Sleep(500L);
                    GameClient.instance().useSkill(this.khu, -1);
                } else if (homeX != 0 && homeY != 0) {
                    BotConfig.move(homeX, homeY);
                    AutoController.Sleep(500L);
                    GameClient.instance().useSkill(this.khu, -1);
                }

                AutoController.Sleep(2000L);
                BotConfig.move(oldX, oldY);
            }

            AutoController.Sleep(500L);
        }
    }

    // position of the first map object of kind 13, or {0, 0} if there is none
    public static int[] mkhu() {
        int posX = 0;
        int posY = 0;

        // Scans in list order and stops at the first match, so only the earliest kind-13 object is
        // used.
        for (int i = 0; i < GameData.mapObjects.size(); ++i) {
            MapObject obj = (MapObject) GameData.mapObjects.elementAt(i);
            if (obj.info.id == 13) {
                posX = obj.x;
                posY = obj.y;
                break;
            }
        }

        return new int[]{posX, posY};
    }
}
