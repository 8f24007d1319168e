package app.cheat;

public class AutoAttackThread extends Thread {

	public void run() {

		while (BotSettings.AutoNhat) {
			for (int i = 0; i < EntityRegistry.monsters.size(); i++) {
               Monster monster = (Monster) EntityRegistry.monsters.elementAt(i);
               if (monster != null) {
                  monster.targeted = false;
               }
               if (monster == null
                  || ItemPickupThread.distance(
                     Actor.current().x, Actor.current().y, monster.x, monster.y) > ItemPickupThread.kc) {
                  continue;
               }

               if ((ConfigMenu.b1 && monster.info.id == 493)
                  || (ConfigMenu.b2 && monster.info.kind == 27)
                  || (ConfigMenu.b3 && monster.info.id == 959)
                  || (ConfigMenu.b4 && monster.info.id == 213)
                  || (ConfigMenu.b5 && monster.info.id == 214)
                  || (ConfigMenu.b6 && monster.info.id == 215)
                  || (ConfigMenu.b7 && monster.info.id == 961)
                  || (ConfigMenu.b8 && monster.info.id == 958)
                  || (ConfigMenu.b9 && monster.info.id == 216)
                  || (ConfigMenu.b10 && monster.info.id == 217)
                  || (ConfigMenu.b11 && monster.info.id == 218)
                  || (ConfigMenu.b12 && monster.info.id == 960)
                  || (ConfigMenu.b13 && monster.info.id == 188)
                  || (ConfigMenu.b14 && monster.info.id == 189)
                  || (ConfigMenu.b15 && monster.info.id == 190)
                  || (ConfigMenu.b16 && monster.info.id == 191)
                  || (ConfigMenu.b17 && monster.info.id == 192)
                  || (ConfigMenu.b18 && ((monster.info.id >= 155 && monster.info.id <= 179) || (monster.info.id >= 203 && monster.info.id <= 207)))
                  || ConfigMenu.b0) {
                  GameClient.instance().pickUp(monster.objectId);
               } else if (BotSettings.dsVP.size() > 0) {
                  for (int j = 0; j < BotSettings.dsVP.size(); j++) {
                     ItemEntry itemEntry = (ItemEntry) BotSettings.dsVP.elementAt(j);
                     if (monster.info.id == itemEntry.id) {
                        monster.targeted = false;
                        GameClient.instance().pickUp(monster.objectId);
                     }
                  }
               }
			}
			AutoPlayer.Sleep(100);
		}
	}

}
