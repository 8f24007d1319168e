/*
 * Runs a background loop that recasts skills 47 and 51 on timers while Config.autoBuff stays true,
 * checking every 2 seconds. When Config.nameHS has entries it casts near the player named by its
 * first entry, walking over first if that player is far away. Otherwise it casts both skills where
 * the player stands. The static timestamps logHP and logTC hold the last cast times and are shared
 * by every instance, so only one cast per interval happens across all running loops.
 */
package game2;

public class AutoBuff extends Thread {
public static long logHP;
public static long logTC;

static {
	Static.regClass(47);
	cinitclone();
}

public static void cinitclone() {
// Set 15000 ms in the past, so skill 47 is due on the first check. logTC is set 49000 ms back
// against a 50000 ms interval, so skill 51 becomes due about one second later.
logHP = BotThread.now() - 15000L;
logTC = BotThread.now() - 49000L;
}

@Override
public void run() {
	while (Config.autoBuff) {
		// Acts only when the player has a name and status type 6.
		if (GameClient.getPlayer().name != null && GameClient.getPlayer().status.type == 6){
		if(Config.nameHS.size() > 0) {
			buffHP();
			buffTC();
		}else {
			if(BotThread.now() - logHP >= 15000L){
				ChatManager.getInstance().selectSkill(47);
				ChatManager.getInstance().useSkill();
				logHP = BotThread.now();
			}
			if(BotThread.now() - logTC >= 50000L){
				ChatManager.getInstance().selectSkill(51);
				ChatManager.getInstance().useSkill();
				logTC = BotThread.now();
			}
		}}
		try {
			Thread.sleep(2000L);
		} catch (Exception e){}
	}
}

public void buffHP(){
	for(int i = 0; i < GameLists.players.size(); i++){
		GameClient e = (GameClient)GameLists.players.elementAt(i);
		String name = (String)Config.nameHS.elementAt(0);
		// Only the first nameHS entry is matched. Once a cast resets the timestamp, later matches
		// in the same pass fail the interval test.
		if(e.name.equals(name) && (BotThread.now() - logHP >= 15000L)){
			// Beyond 75 units, the loop turns Config.zkhu off, moves to 5 units above the target,
			// casts, and walks back to the saved position.
			if(LootThread.distance(GameClient.getPlayer().x, GameClient.getPlayer().y, e.x, e.y) > 75){
				int ats1 = GameClient.getPlayer().x;
				int bts1 = GameClient.getPlayer().y;
				Config.zkhu = false;
				Config.move(e.x, e.y - 5);
				BotThread.Sleep(500L);
				ChatManager.getInstance().selectSkill(47);
				ChatManager.getInstance().useSkill();
				BotThread.Sleep(500L);
				Config.move(ats1, bts1);
				Config.zkhu = true;
				logHP = BotThread.now();
			}else{
				ChatManager.getInstance().selectSkill(47);
				ChatManager.getInstance().useSkill();
				logHP = BotThread.now();
			}
		}
	 }
}

public void buffTC(){
	for(int i = 0; i < GameLists.players.size(); i++){
		GameClient e = (GameClient)GameLists.players.elementAt(i);
		String name = (String)Config.nameHS.elementAt(0);
		if(e.name.equals(name) && (BotThread.now() - logTC >= 50000L)){
			if(LootThread.distance(GameClient.getPlayer().x, GameClient.getPlayer().y, e.x, e.y) > 75){
				int ats1 = GameClient.getPlayer().x;
				int bts1 = GameClient.getPlayer().y;
				Config.zkhu = false;
				Config.move(e.x, e.y - 5);
				BotThread.Sleep(500L);
				ChatManager.getInstance().selectSkill(51);
				ChatManager.getInstance().useSkill();
				BotThread.Sleep(500L);
				Config.move(ats1, bts1);
				Config.zkhu = true;
				logTC = BotThread.now();
			}else{
				ChatManager.getInstance().selectSkill(51);
				ChatManager.getInstance().useSkill();
				logTC = BotThread.now();
			}
		}
	}
}

public static void clears(){
	// A zero timestamp makes both skills due on the next check.
	logHP = 0;
	logTC = 0;
}

}
