package app.cheat;

public class AutoReviveThread extends Thread {

	public void run() {
        while (BotSettings.autoHS) {
			if (Actor.current().actorName != null && Actor.current().status.code == 6) {
                this.Re();
                this.autoHS();
			}

			try {
                Thread.sleep(500L);
			} catch (Exception ex) {
			}
		}
	}

    public void Re() {
        if (BotSettings.re) {
            if (BotSettings.zkhu) {
                GameClient.instance().useSkill(
                    GameConstants.reviveSkill, -1);
                AutoPlayer.Sleep(
                    BotSettings.lck);
            }
        }
    }

    public void autoHS() {
        for (int i = 0; i < EntityRegistry.actors.size(); i++) {
            Actor nPC = (Actor) EntityRegistry.actors.elementAt(i);

            for (int b = 0; b < BotSettings.nameHS.size(); b++) {
                String nameHS = (String) BotSettings.nameHS.elementAt(b);
                if (nPC.actorName.equals(nameHS)) {
                    if (nPC.hp < 1) {
                        if (ItemPickupThread.distance(Actor.current().x, Actor.current().y, nPC.x, nPC.y) > 75) { 
                            int x = Actor.current().x;
                            int y = Actor.current().y;
                            BotSettings.zkhu = false;
                            BotSettings.move(nPC.x, nPC.y - 5);
                            AutoPlayer.Sleep(500);
                            GameClient.instance().reviveActor(nPC.actorId);
                            AutoPlayer.Sleep(500);
                            BotSettings.move(x, y);
                            BotSettings.zkhu = true;
                            GameClient.instance().chat(
                                ResourceList.read(0) + "hồi sinh tự động "
                                    + nameHS);
                        } else {
                            GameClient.instance().reviveActor(nPC.actorId);
                            GameClient.instance().chat(
                                ResourceList.read(0) + "hồi sinh tự động "
                                    + nameHS);
                        }
                    }
                }
                try {
                    Thread.sleep(100);
                } catch (Exception e) {
                }
            }
        }
    }
}
