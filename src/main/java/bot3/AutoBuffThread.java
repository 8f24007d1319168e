package bot3;

/**
 * logHP and logTC hold the last cast times of skills 47 and 51. Starting them 15000 and 49000 ms
 * back makes skill 47 due at once and skill 51 one second later, which is the next 2 s pass.
 */
public class AutoBuffThread extends Thread {
    public static long logHP;
    public static long logTC;

    static {
        Static.regClass(47);
        cinitclone();
    }

    public static void cinitclone() {
        logHP = AutoBot.now() - 15000L;
        logTC = AutoBot.now() - 49000L;
    }

    @Override
    public void run() {
        // When nameHS is empty, both skills are cast without walking, every 15 s and every 50 s.
        while (GameActions.autoBuff) {
            if (GameState.current().playerName != null && GameState.current().profile.classId == 6) {
                if (GameActions.nameHS.size() > 0) {
                    buffHP();
                    buffTC();
                } else {
                    if (AutoBot.now() - logHP >= 15000) {
                        ChatManager.getInstance().selectSkill(47);
                        ChatManager.getInstance().useSkill();
                        logHP = AutoBot.now();
                    }
                    if (AutoBot.now() - logTC >= 50000) {
                        ChatManager.getInstance().selectSkill(51);
                        ChatManager.getInstance().useSkill();
                        logTC = AutoBot.now();
                    }
                }
            }
            try {
                Thread.sleep(2000L);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Only the first name in nameHS is buffed. Beyond 75 units the character clears zkhu, walks to
     * 5 above the target, casts, walks back and then restores zkhu. The timestamp moves only when
     * the target is visible.
     */
    public void buffHP() {
        for (int i = 0; i < MapView.chars.size(); i++) {
            GameState gameState = (GameState) MapView.chars.elementAt(i);
            String str = (String) GameActions.nameHS.elementAt(0);
            if (gameState.playerName.equals(str) && AutoBot.now() - logHP >= 15000) {
                if (ItemPicker.distance(GameState.current().x, GameState.current().y, gameState.x, gameState.y) > 75.0d) {
                    int startX = GameState.current().x;
                    int startY = GameState.current().y;
                    GameActions.zkhu = false;
                    GameActions.move(gameState.x, gameState.y - 5);
                    AutoBot.Sleep(500L);
                    ChatManager.getInstance().selectSkill(47);
                    ChatManager.getInstance().useSkill();
                    AutoBot.Sleep(500L);
                    GameActions.move(startX, startY);
                    GameActions.zkhu = true;
                    logHP = AutoBot.now();
                } else {
                    ChatManager.getInstance().selectSkill(47);
                    ChatManager.getInstance().useSkill();
                    logHP = AutoBot.now();
                }
            }
        }
    }

    public void buffTC() {
        for (int i = 0; i < MapView.chars.size(); i++) {
            GameState gameState = (GameState) MapView.chars.elementAt(i);
            String str = (String) GameActions.nameHS.elementAt(0);
            if (gameState.playerName.equals(str) && AutoBot.now() - logTC >= 50000) {
                if (ItemPicker.distance(GameState.current().x, GameState.current().y, gameState.x, gameState.y) > 75.0d) {
                    int startX = GameState.current().x;
                    int startY = GameState.current().y;
                    GameActions.zkhu = false;
                    GameActions.move(gameState.x, gameState.y - 5);
                    AutoBot.Sleep(500L);
                    ChatManager.getInstance().selectSkill(51);
                    ChatManager.getInstance().useSkill();
                    AutoBot.Sleep(500L);
                    GameActions.move(startX, startY);
                    GameActions.zkhu = true;
                    logTC = AutoBot.now();
                } else {
                    ChatManager.getInstance().selectSkill(51);
                    ChatManager.getInstance().useSkill();
                    logTC = AutoBot.now();
                }
            }
        }
    }

    /**
     * Zero timestamps make both skills due on the next check.
     */
    public static void clears() {
        logHP = 0L;
        logTC = 0L;
    }
}
