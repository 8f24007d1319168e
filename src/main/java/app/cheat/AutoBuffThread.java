package app.cheat;

public class AutoBuffThread extends Thread{
	
	public static long logHP;
	public static long logTC;

	static {
		Static.regClass(47);
		cinitclone();
	}

	public static void cinitclone() {
		logHP = AutoPlayer.now() - 15000L;
		logTC = AutoPlayer.now() - 49000L;
	}
	
	public void run(){
		while (BotSettings.autoBuff) {
			if (Actor.current().actorName != null && Actor.current().status.code ==6) {
                if (BotSettings.nameHS.size() > 0) {
                    buffHP();
                    buffTC();
                } else {
					if(AutoPlayer.now()-logHP >= 15000L){
						GameClient.instance().castBuff(47);
						GameClient.instance().send();
						logHP = AutoPlayer.now();
					}
					if(AutoPlayer.now()-logTC >= 50000L){
						GameClient.instance().castBuff(51);
						GameClient.instance().send();
						logTC = AutoPlayer.now();
					}
				}
			}
			try{
				Thread.sleep(2000);
			}catch(Exception ex){	
			}
		}
	}

    public void buffHP() {
        for (int i = 0; i < EntityRegistry.actors.size(); i++) {
            Actor nPC = (Actor) EntityRegistry.actors.elementAt(i);
            String name = (String) BotSettings.nameHS.elementAt(0);
            if (nPC.actorName.equals(name)) {
                if (AutoPlayer.now() - logHP >= 15000L) {
                    if (ItemPickupThread.distance(Actor.current().x, Actor.current().y, nPC.x, nPC.y) > 75) {
						int x = Actor.current().x;
						int y = Actor.current().y;
						BotSettings.zkhu = false;
						BotSettings.move(nPC.x, nPC.y - 5);
						AutoPlayer.Sleep(500);
						GameClient.instance().castBuff(47);
						GameClient.instance().send();
						AutoPlayer.Sleep(500);
						BotSettings.move(x, y);
						BotSettings.zkhu = true;
						logHP = AutoPlayer.now();
					} else {
						GameClient.instance().castBuff(47);
						GameClient.instance().send();
                        logHP = AutoPlayer.now();
					}
				}
			}
		}
	}

    public void buffTC() {
        for (int i = 0; i < EntityRegistry.actors.size(); i++) {
            Actor nPC = (Actor) EntityRegistry.actors.elementAt(i);
            String name = (String) BotSettings.nameHS.elementAt(0);
            if (nPC.actorName.equals(name)) {
                if (AutoPlayer.now() - logTC >= 50000L) {
                    if (ItemPickupThread.distance(Actor.current().x, Actor.current().y, nPC.x, nPC.y) > 75) {
						int x = Actor.current().x;
						int y = Actor.current().y;
						BotSettings.zkhu = false;
						BotSettings.move(nPC.x, nPC.y - 5);
						AutoPlayer.Sleep(500);
						GameClient.instance().castBuff(51);
						GameClient.instance().send();
						AutoPlayer.Sleep(500);
						BotSettings.move(x, y);
						BotSettings.zkhu = true;
						logTC = AutoPlayer.now();
					} else {
						GameClient.instance().castBuff(51);
						GameClient.instance().send();
                        logTC = AutoPlayer.now();
					}
				}
			}
		}
		
	}
	
	public static void clears() {
		logHP = 0;
		logTC = 0;
	}
}
