/*
 * Runs as a background thread that, while BotSettings.autoBuff stays set, casts skill 47 about
 * every 15 s and skill 51 about every 50 s, but only when the player has a name and status id 6.
 * When nameHS holds names, buffHP and buffTC cast on the first listed player and walk over first
 * if that player is more than 75 away. Otherwise both skills are cast with no target chosen here.
 * The static timestamps logHP and logTC hold the last cast times and are shared by every instance.
 */
package game4;

public class AutoBuff extends Thread {

	static public long logHP;
	static public long logTC;

	static {
		Static.regClass(47);
		cinitclone();
	}

	public static void cinitclone() {
		// Back-dating by 15 s makes skill 47 due on the first pass; back-dating by 49 s makes
		// skill 51 due 1 s later, which in practice is the second pass, after the first 2 s sleep.
		logHP = AutoBot.now() - 15 * 1000;
		logTC = AutoBot.now() - 49 * 1000;
	}

	public void run() {
		while (BotSettings.autoBuff) {
			if (GameContext.getPlayer().name != null
					&& GameContext.getPlayer().status.id == 6) {
				if(BotSettings.nameHS.size()>0){
					buffHP();
					buffTC();
				} else {
					if (AutoBot.now() - logHP >= 15 * 1000) {
						ChatSender.getInstance().selectSkill(47);
						ChatSender.getInstance().useSkill();
						logHP = AutoBot.now();
					}
					if (AutoBot.now() - logTC >= 50 * 1000) {
						ChatSender.getInstance().selectSkill(51);
						ChatSender.getInstance().useSkill();
						logTC = AutoBot.now();
					}
				}
			}
			try {
				// The 2 s sleep sets the timing grain: cooldowns are checked at most every 2 s, so
				// a cast can come up to that long after it is due.
				Thread.sleep(2000);
			} catch (Exception e) {
			}
		}
	}

	public void buffHP() {
		for (int i = 0; i < GameLists.players.size(); i++) {
			GameContext target = (GameContext) GameLists.players.elementAt(i);
			// Only the first nameHS entry is compared, and logHP is set after a cast, so if
			// several players share that name only the first match in the list is buffed per
			// cooldown.
			String name = (String) BotSettings.nameHS.elementAt(0);
			if(target.name.equals(name)){
				if(AutoBot.now() - logHP >= 15 * 1000){
					if(ItemPicker.distance(GameContext.getPlayer().x, GameContext.getPlayer().y, 
							target.x, target.y) > 75){
						int targetX = GameContext.getPlayer().x;
						int targetY = GameContext.getPlayer().y;
						// zkhu is cleared for the trip and set again on return; AutoRevive.Re and
						// SkillRunner both check it and skip zone changes while it is false.
						BotSettings.zkhu = false;
						BotSettings.move(target.x, target.y - 5);
						AutoBot.Sleep(500);
						ChatSender.getInstance().selectSkill(47);
						ChatSender.getInstance().useSkill();
						AutoBot.Sleep(500);
						BotSettings.move(targetX, targetY);
						BotSettings.zkhu = true;
						logHP = AutoBot.now();
					} else {
						ChatSender.getInstance().selectSkill(47);
						ChatSender.getInstance().useSkill();
						logHP = AutoBot.now();
					}
				}
			}
		}
	}

	public void buffTC() {
		for (int i = 0; i < GameLists.players.size(); i++) {
			GameContext target = (GameContext) GameLists.players.elementAt(i);
			String name = (String) BotSettings.nameHS.elementAt(0);
			if(target.name.equals(name)){
				if(AutoBot.now() - logTC >= 50 * 1000){
					if(ItemPicker.distance(GameContext.getPlayer().x, GameContext.getPlayer().y, 
							target.x, target.y) > 75){
						int targetX = GameContext.getPlayer().x;
						int targetY = GameContext.getPlayer().y;
						BotSettings.zkhu = false;
						BotSettings.move(target.x, target.y - 5);
						AutoBot.Sleep(500);
						ChatSender.getInstance().selectSkill(51);
						ChatSender.getInstance().useSkill();
						AutoBot.Sleep(500);
						BotSettings.move(targetX, targetY);
						BotSettings.zkhu = true;
						logTC = AutoBot.now();
					} else {
						ChatSender.getInstance().selectSkill(51);
						ChatSender.getInstance().useSkill();
						logTC = AutoBot.now();
					}
				}
			}
		}
	}
	/**
	 * Zero timestamps make both cooldowns count as elapsed, so each skill is cast on the next
	 * eligible pass.
	 */
	public static void clears() {
		logHP = 0;
		logTC = 0;
	}
}
