/*
 * Background loop that casts buffs 47 and 51 every 2 s while Config.autoBuff holds and the client
 * has a player name and state id 6. If Config.nameHS has a name, it buffs the first listed player,
 * walking to them when they are farther than 75 and back again. Otherwise it casts both buffs on
 * itself. logHP and logTC hold the last cast times, which give cooldowns of 15 s and 50 s. While
 * the player is away it clears Config.zkhu, which pauses AutoAttack and the Re step of AutoRevive.
 */
package game3;

public class AutoBuff extends Thread {

    public static long logHP;
    public static long logTC;

    public AutoBuff() {
    }

    static {
        Static.regClass(47);
        cinitclone();
    }

    public static void cinitclone() {
        // Backdating the timestamps makes the first HP buff due at once and the other 1 s later:
        // with now = 100000, logTC = 51000, and the 50000 check first passes at 101000.
        logHP = AutoBot.now() - 15000L;
        logTC = AutoBot.now() - 49000L;
    }

    @Override
    public void run() {
        while (Config.autoBuff) {
            if (GameClient.instance().playerName != null && GameClient.instance().stateInfo.id == 6) {
                if (Config.nameHS.size() > 0) {
                    buffHP();
                    buffTC();
                } else {
                    if (AutoBot.now() - logHP >= 15000L) {
                        ChatSender.instance().useBuff(47);
                        ChatSender.instance().send();
                        logHP = AutoBot.now();
                    }
                    if (AutoBot.now() - logTC >= 50000L) {
                        ChatSender.instance().useBuff(51);
                        ChatSender.instance().send();
                        logTC = AutoBot.now();
                    }
                }
            }

            try {
                sleep(2000);
            } catch (Exception e) {
            }
        }
    }

    public void buffHP() {
        for (int i = 0; i < MapObjects.players.size(); i++) {
            GameClient pt = (GameClient) MapObjects.players.elementAt(i);
            String player1 = (String) Config.nameHS.elementAt(0);
            // Only element 0 of nameHS is buffed, and the cooldown test sits inside the loop, so
            // the first matching player resets logHP and a second player with the same name is
            // skipped on that pass.
            if (pt.playerName.equals(player1) && AutoBot.now() - logHP >= 15000L) {
                double distance = PickupThread.distance(GameClient.instance().x, GameClient.instance().y, pt.x, pt.y);
                // Beyond 75 the bot steps to 5 above the target, casts and returns to its saved
                // spot; the 500 ms waits give each move time to finish before the next command.
                if (distance > 75) {
                    int backupX = GameClient.instance().x;
                    int backupY = GameClient.instance().y;
                    Config.zkhu = false;
                    Config.move(pt.x, pt.y - 5);
                    AutoBot.Sleep(500L);
                    ChatSender.instance().useBuff(47);
                    ChatSender.instance().send();
                    AutoBot.Sleep(500L);
                    Config.move(backupX, backupY);
                    Config.zkhu = true;

                    logHP = AutoBot.now();
                } else {
                    ChatSender.instance().useBuff(47);
                    ChatSender.instance().send();
                    logHP = AutoBot.now();
                }
            }
        }
    }

    /**
     * Same flow as buffHP, with buff 51 and the 50 s cooldown held in logTC.
     */
    public void buffTC() {
        for (int i = 0; i < MapObjects.players.size(); i++) {
            GameClient pt = (GameClient) MapObjects.players.elementAt(i);
            String player1 = (String) Config.nameHS.elementAt(0);
            if (pt.playerName.equals(player1) && AutoBot.now() - logTC >= 50000L) {
                double distance = PickupThread.distance(GameClient.instance().x, GameClient.instance().y, pt.x, pt.y);
                if (distance > 75) {
                    int backupX = GameClient.instance().x;
                    int backupY = GameClient.instance().y;
                    Config.zkhu = false;
                    Config.move(pt.x, pt.y - 5);
                    AutoBot.Sleep(500L);
                    ChatSender.instance().useBuff(51);
                    ChatSender.instance().send();
                    AutoBot.Sleep(500L);
                    Config.move(backupX, backupY);
                    Config.zkhu = true;

                    logTC = AutoBot.now();
                } else {
                    ChatSender.instance().useBuff(51);
                    ChatSender.instance().send();
                    logTC = AutoBot.now();
                }
            }
        }
    }

    public static void clears() {
        // Zero timestamps leave both cooldowns expired, so both buffs fire on the next pass.
        logHP = 0l;
        logTC = 0l;
    }
    
}
