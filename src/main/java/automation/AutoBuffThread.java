/*
 * Keeps two buffs up while autoBuff is on, polling every 2 seconds once the player is named and
 * status code is 6. Skill 47 is cast at most every 15 seconds and skill 51 at most every 50
 * seconds, paced by the shared timestamps logHP and logTC. With a name in nameHS both buffs go to
 * that player, walking within range if needed; otherwise they are cast directly.
 */
package automation;

public class AutoBuffThread extends Thread {
    static {
        Static.regClass(47);
        cinitclone();
    }

    /**
     * Backdating the timestamps makes the first HP buff due at once (now - 15000 meets the 15000
     * check). It makes the first TC buff due about one second later, since now - 49000 needs 1000
     * ms more to reach 50000.
     */
    public static void cinitclone() {
        logHP = BotThread.now() - 15000;
        logTC = BotThread.now() - 49000;
    }

    public static long logHP;
    public static long logTC;

    public void run()
    {
        while (AutoSettings.autoBuff)
        {
            if (GameState.current().playerName != null && GameState.current().status.code == 6)
            {
                // Only the first nameHS entry is used here; further names are ignored.
                if (AutoSettings.nameHS.size() > 0)
                {
                    buffHP();
                    buffTC();
                }
                else
                {
                    if (BotThread.now() - logHP >= 15000)
                    {
                        ChatService.instance().useSkill(47);
                        ChatService.instance().send();
                        logHP = BotThread.now();
                    }

                    if (BotThread.now() - logTC >= 50000)
                    {
                        ChatService.instance().useSkill(51);
                        ChatService.instance().send();
                        logTC = BotThread.now();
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
     * Looks through the visible players for the one named by nameHS[0] and casts skill 47 once its
     * 15-second timer has elapsed. If that player is more than 75 units away, it first steps to 5
     * units above them, then casts and walks back.
     */
    public void buffHP()
    {
        for (int i = 0; i < ClientHub.players.size(); i++)
        {
            GameState p = (GameState) ClientHub.players.elementAt(i);
            String name = (String) AutoSettings.nameHS.elementAt(0);
            if (p.playerName.equals(name) && BotThread.now() - logHP >= 15000)
            {
                if (PickupThread.distance(GameState.current().x, GameState.current().y, p.x, p.y) > 75)
                {
                    int x = GameState.current().x;
                    int y = GameState.current().y;
                    // Clearing zkhu for the walk stops AttackTask from acting until the walk back
                    // finishes and zkhu is set again.
                    AutoSettings.zkhu = false;
                    AutoSettings.move(p.x, p.y - 5);
                    BotThread.Sleep(500);
                    ChatService.instance().useSkill(47);
                    ChatService.instance().send();
                    BotThread.Sleep(500);
                    AutoSettings.move(x, y);
                    AutoSettings.zkhu = true;
                    // Resetting logHP inside the match also blocks a second player with the same
                    // name from being buffed in this pass.
                    logHP = BotThread.now();
                }
                else
                {
                    ChatService.instance().useSkill(47);
                    ChatService.instance().send();
                    logHP = BotThread.now();
                }
            }
        }
    }

    /**
     * Works like buffHP, but for skill 51 on its 50-second timer held in logTC.
     */
    public void buffTC()
    {
        for (int i = 0; i < ClientHub.players.size(); i++)
        {
            GameState p = (GameState) ClientHub.players.elementAt(i);
            String name = (String) AutoSettings.nameHS.elementAt(0);
            if (p.playerName.equals(name) && BotThread.now() - logTC >= 50000)
            {
                if (PickupThread.distance(GameState.current().x, GameState.current().y, p.x, p.y) > 75)
                {
                    int x = GameState.current().x;
                    int y = GameState.current().y;
                    AutoSettings.zkhu = false;
                    AutoSettings.move(p.x, p.y - 5);
                    BotThread.Sleep(500);
                    ChatService.instance().useSkill(51);
                    ChatService.instance().send();
                    BotThread.Sleep(500);
                    AutoSettings.move(x, y);
                    AutoSettings.zkhu = true;
                    logTC = BotThread.now();
                }
                else
                {
                    ChatService.instance().useSkill(51);
                    ChatService.instance().send();
                    logTC = BotThread.now();			
				}
			}
		}
	}
 
	/**
	 * Zeroing the timestamps makes both buffs due on the next poll, since now - 0 exceeds both
	 * intervals.
	 */
	public static void clears() {
		logHP = 0L;
		logTC = 0L;
}
}
