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
        logHP = Util.now() - 15000L;
        logTC = Util.now() - 49000L;
    }

    @Override
    public void run() {
        // When nameHS is empty, both skills are cast without walking, every 15 s and every 50 s.
        while (GameActions.autoBuff) {
            if (GameState.getMyChar().name != null && GameState.getMyChar().charClass.id == 6) {
                if (GameActions.nameHS.size() > 0) {
                    buffHP();
                    buffTC();
                } else {
                    if (Util.now() - logHP >= 15000) {
                        ChatManager.getInstance().selectSkill(47);
                        ChatManager.getInstance().useSkill();
                        logHP = Util.now();
                    }
                    if (Util.now() - logTC >= 50000) {
                        ChatManager.getInstance().selectSkill(51);
                        ChatManager.getInstance().useSkill();
                        logTC = Util.now();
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
            if (gameState.name.equals(str) && Util.now() - logHP >= 15000) {
                if (ItemPicker.distance(GameState.getMyChar().posX, GameState.getMyChar().posY, gameState.posX, gameState.posY) > 75.0d) {
                    int i2 = GameState.getMyChar().posX;
                    int i3 = GameState.getMyChar().posY;
                    GameActions.zkhu = false;
                    GameActions.move(gameState.posX, gameState.posY - 5);
                    Util.Sleep(500L);
                    ChatManager.getInstance().selectSkill(47);
                    ChatManager.getInstance().useSkill();
                    Util.Sleep(500L);
                    GameActions.move(i2, i3);
                    GameActions.zkhu = true;
                    logHP = Util.now();
                } else {
                    ChatManager.getInstance().selectSkill(47);
                    ChatManager.getInstance().useSkill();
                    logHP = Util.now();
                }
            }
        }
    }

    public void buffTC() {
        for (int i = 0; i < MapView.chars.size(); i++) {
            GameState gameState = (GameState) MapView.chars.elementAt(i);
            String str = (String) GameActions.nameHS.elementAt(0);
            if (gameState.name.equals(str) && Util.now() - logTC >= 50000) {
                if (ItemPicker.distance(GameState.getMyChar().posX, GameState.getMyChar().posY, gameState.posX, gameState.posY) > 75.0d) {
                    int i2 = GameState.getMyChar().posX;
                    int i3 = GameState.getMyChar().posY;
                    GameActions.zkhu = false;
                    GameActions.move(gameState.posX, gameState.posY - 5);
                    Util.Sleep(500L);
                    ChatManager.getInstance().selectSkill(51);
                    ChatManager.getInstance().useSkill();
                    Util.Sleep(500L);
                    GameActions.move(i2, i3);
                    GameActions.zkhu = true;
                    logTC = Util.now();
                } else {
                    ChatManager.getInstance().selectSkill(51);
                    ChatManager.getInstance().useSkill();
                    logTC = Util.now();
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
