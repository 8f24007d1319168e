/*
 * Runs an automated hunting loop on its own thread. While Config.autoNV stays true, it calls
 * autoNV and then infoNV, then sleeps 100 ms. autoNV picks a target from GameClient's target list
 * into mbs, then attacks or loots while the game is outside modes 1, 27 and 72, and in those modes
 * talks to the map object with id 25. The unv flag gates re-picking, so a new target is chosen
 * only after that exchange completes, and infoNV reports progress to chat, throttled by tNV.
 */
package game2;

import java.util.Random;

public class AutoKillThread extends Thread {
	/**
	 * Time of the last progress message; it starts at construction, so the first report waits at
	 * least 10 s.
	 */
	public long tNV = BotThread.now();
	public Random rd = new Random();
	public MobInfo mbs;
	public boolean unv = true;

	@Override
	public void run() {
		while (Config.autoNV) {
			autoNV();
			infoNV();
			try {
				sleep(100L);
			} catch (Exception ignored) {
			}
		}
	}

	/**
	 * Sends "[killCount/20] ... name: hp/maxHp" at most once every 10000 ms and restarts the timer
	 * from the moment of sending.
	 */
	public void infoNV() {
		if (mbs != null && GameClient.getInstance().targets.size() > 0 && BotThread.now() - tNV >= 10000L) {
			String message = new StringBuffer("[").append(new StringBuilder().append(GameClient.getInstance().killCount).toString()).append("/20] tiêu diệt ").append(Item.itemTypes[mbs.typeIndex].name).append(": ").append(new StringBuilder().append(mbs.hp).toString()).append("/").append(new StringBuilder().append(mbs.maxHp).toString()).toString();
			ChatManager.getInstance().chat(message);
			tNV = BotThread.now();
		}
	}


	public void autoNV() {
		if (unv) {
			for (int i = 0; i < GameClient.getInstance().targets.size(); i++) {
				MobInfo target = (MobInfo) GameClient.getInstance().targets.elementAt(i);
				// The first target passing this owner test wins, and the method returns at once so
				// the next pass acts on it.
				if (target.owner.equals("")) {
					unv = false;
					mbs = target;
					return;
				}
			}
		}

		if (mbs != null && GameClient.getInstance().targets.size() > 0 && GameState.mode != 1 && GameState.mode != 27 && GameState.mode != 72) {

			if (mbs.hp < mbs.maxHp) {
				if (GameState.subMode != 0 && GameState.subMode != 1) {
					moveToTarget();
				} else if (GameState.subMode == 0 || GameState.subMode == 1) {
					BotThread.Sleep(500L);
					// nextInt(28) yields 0..27, so the skill id falls in 2..29, cast on a separate
					// thread between two 500 ms pauses.
					int skillId = 2 + rd.nextInt(28);
					new Thread(new SkillCaster(skillId)).start();
					BotThread.Sleep(500L);
				}
			}

			if (mbs.hp == mbs.maxHp) {
				Config.move(0, 0);
			}
		}

		if (GameClient.getInstance().health <= 0) {
			ChatManager.getInstance().reconnect();
			BotThread.Sleep(500L);
		}

		if (mbs != null && GameClient.getInstance().targets.size() > 0 && (GameState.mode == 1 || GameState.mode == 27 || GameState.mode == 72)) {
			if (mbs.hp < mbs.maxHp) {
				npc(1, 3);
				return;
			}
			if (mbs.hp == mbs.maxHp) {
				npc(1, 2);
				BotThread.Sleep(500L);
				npc(1, 0);
				BotThread.Sleep(500L);
				// Raising unv makes the next call choose a fresh target from the list.
				unv = true;
				return;
			}
		}
	}

	public void moveToTarget() {
		for (int i = 0; i < GameLists.items.size(); i++) {
			Item item = (Item) GameLists.items.elementAt(i);
			// Every condition must hold: nothing is being looted, the item has a positive count,
			// the map is a field map and the item's name equals the current target's type name.
			if (item.x != 0 && item.y != 0 && isNotBusy() && item.count > 0 && LootThread.hasLootNearby() && isFieldMap() && item.getInfo().name.equals(Item.itemTypes[mbs.typeIndex].name)) {
				Config.move(item.x, item.y);
				GameClient.getInstance().action = 4;
				BotThread.Sleep(500L);
			}
		}
	}

	public boolean isNotBusy() {
		return GameClient.getInstance().lootTarget == null;
	}

	public void npc(int menuType, int option) {
		if (GameState.mode == 1 || GameState.mode == 27 || GameState.mode == 72) {
			for (int i = 0; i < GameLists.mapObjects.size(); i++) {
				MapObject mapObject = (MapObject) GameLists.mapObjects.elementAt(i);
				if (mapObject.info.id == 25) {
					BotThread.Sleep(500L);
					Config.move(mapObject.x, mapObject.y);
					BotThread.Sleep(500L);
					ChatManager.getInstance().sendAction(25, menuType, option);
					BotThread.Sleep(500L);
				}
			}
		}
	}

		public boolean isFieldMap(){
		// Returns false for the ten listed modes and true for every other mode.
		if(GameState.mode != 1 && GameState.mode != 27 && GameState.mode != 72 && GameState.mode  != 38 && GameState.mode != 10 && GameState.mode != 17 && GameState.mode != 22 && GameState.mode != 32 && GameState.mode != 43  && GameState.mode != 48 ){
			return true;
		}
		return false;
	}

}
