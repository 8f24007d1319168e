/*
 * Background loop that keeps two timed skills recast while the player has a name and status code
 * 6, either untargeted or on the first name in Settings.nameHS. logHP and logTC hold the last cast
 * times and are shared by run, buffHP and buffTC: skill 47 is recast after 15000 and skill 51
 * after 50000 of AutoBot.now()'s units. Each pass sleeps 2 seconds, so timers are checked at about
 * that interval. When the named character is more than 75 units away, the player walks to it,
 * casts, walks back, and Settings.zkhu is false for the whole trip.
 */
package app.automation;

// Auto buff: self buffs + healer auto-buffing
public class AutoBuff extends Thread
{
    /**
     * Time of the last skill 47 cast, compared against a 15000 gap in run and buffHP.
     */
    public static long logHP;
    /**
     * Time of the last skill 51 cast, compared against a 50000 gap in run and buffTC.
     */
    public static long logTC;

    static {
        Static.regClass(47);
        cinitclone();
    }

    public static void cinitclone() {
        // Backdating by exactly 15000 makes the first skill 47 check pass at once.
        logHP = AutoBot.now() - 15000L;
        // Backdating by only 49000 against a 50000 threshold delays the first skill 51 cast by
        // about 1000 after init.
        logTC = AutoBot.now() - 49000L;
    }

    public void run() {
        // The flag is read only at the top of each pass, so clearing it stops the loop after the
        // current pass and its sleep.
        while (Settings.autoBuff) {
            if (GameContext.getPlayer().name != null) {
                if (GameContext.getPlayer().status.code == 6) {
                    // When a name is listed, the buffs go to that character instead of being cast
                    // untargeted.
                    if (Settings.nameHS.size() > 0) {
                        buffHP();
                        buffTC();
                    } else {
                        if (AutoBot.now() - logHP >= 15000) {
                            ActionHandler.instance().selectSkill(47);
                            ActionHandler.instance().useSkill();
                            logHP = AutoBot.now();
                        }

                        if (AutoBot.now() - logTC >= 50000) {
                            ActionHandler.instance().selectSkill(51);
                            ActionHandler.instance().useSkill();
                            logTC = AutoBot.now();
                        }
                    }
                }
            }

            try {
                Thread.sleep(2000);
            } catch (Exception e) {
            }

        }
    }

    public void buffHP() {
        String name;
        for (int i = 0; i < GameData.characters.size(); i++) {
            GameContext em = (GameContext) GameData.characters.elementAt(i);
            // Only the first nameHS entry is used. run calls this only when nameHS is non-empty,
            // so elementAt(0) has an element.
            name = (String) Settings.nameHS.elementAt(0);

            if (em.name.equals(name)) {
                if (AutoBot.now() - logHP >= 15000) {

                    // Beyond 75 units the player walks to 5 above the target, casts, then returns
                    // to the saved spot. zkhu stays false during the trip because AutoHeal.Re and
                    // SkillRunner check it before changing zone.
                    if (LootPicker.distance(GameContext.getPlayer().x, GameContext.getPlayer().y, em.x, em.y) > 75) {
                        int x = GameContext.getPlayer().x;
                        int y = GameContext.getPlayer().y;
                        Settings.zkhu = false;
                        Settings.move(em.x, em.y - 5);
                        AutoBot.Sleep(500);

                        ActionHandler.instance().selectSkill(47);
                        ActionHandler.instance().useSkill();
                        AutoBot.Sleep(500);

                        Settings.move(x, y);
                        Settings.zkhu = true;
                        // The timestamp is set only after the return walk, so a second character
                        // with the same name later in this loop fails the 15000 check.
                        logHP = AutoBot.now();
                    } else {
                        ActionHandler.instance().selectSkill(47);
                        ActionHandler.instance().useSkill();
                        logHP = AutoBot.now();
                    }

                }
            }
        }
    }

    /**
     * Mirrors buffHP but casts skill 51 on a 50000 gap and updates logTC.
     */
    public void buffTC() {
        String name;
        for (int i = 0; i < GameData.characters.size(); i++) {
            GameContext em = (GameContext) GameData.characters.elementAt(i);
            name = (String) Settings.nameHS.elementAt(0);

            if (em.name.equals(name)) {
                if (AutoBot.now() - logTC >= 50000) {

                    if (LootPicker.distance(GameContext.getPlayer().x, GameContext.getPlayer().y, em.x, em.y) > 75) {
                        int x = GameContext.getPlayer().x;
                        int y = GameContext.getPlayer().y;
                        Settings.zkhu = false;
                        Settings.move(em.x, em.y - 5);
                        AutoBot.Sleep(500);

                        ActionHandler.instance().selectSkill(51);
                        ActionHandler.instance().useSkill();
                        AutoBot.Sleep(500);

                        Settings.move(x, y);
                        Settings.zkhu = true;
                        logTC = AutoBot.now();
                    } else {
                        ActionHandler.instance().selectSkill(51);
                        ActionHandler.instance().useSkill();
                        logTC = AutoBot.now();
                    }

                }
            }
        }
    }

    public static void clears() {
        // Unlike cinitclone, this sets both times to zero instead of backdating them from now().
        logHP = 0;
        logTC = 0;
    }
}
