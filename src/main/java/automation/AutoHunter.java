package automation;

import java.util.Random;

public class AutoHunter extends Thread {
	public long tNV = BotThread.now();
	public Random rd = new Random();
	public AutoTarget mbs;
	public boolean unv = true;

	public void run() {
		while (AutoSettings.autoNV) {
			this.autoNV();
			this.infoNV();
			try {
				Thread.sleep(100L);
			} catch (Exception e) {
			}
		}

	}

	// Posts the quest progress to chat at most every 10 seconds
	public void infoNV() {
		if (this.mbs != null && GameState.current().targets.size() > 0 && BotThread.now() - this.tNV >= 10000L) {
			String msg = "[" + GameState.current().killCount + "/20] tiêu diệt "
					+ GameActor.templates[this.mbs.templateId].name + ": " + this.mbs.hp + "/" + this.mbs.maxHp;
			ChatService.getInstance().chat(msg);
			this.tNV = BotThread.now();
		}

	}

	public void autoNV() {
		int i;
		if (this.unv) {

			for (i = 0; i < GameState.current().targets.size(); ++i) {
				AutoTarget bss = (AutoTarget) GameState.current().targets.elementAt(i);
				if (bss.claimedBy.equals("")) {
					this.unv = false;
					this.mbs = bss;
					return;
				}
			}
		}

		if (this.mbs != null && GameState.current().targets.size() > 0 && MapInfo.mapId != 1 && MapInfo.mapId != 27
				&& MapInfo.mapId != 72) {
			if (this.mbs.hp < this.mbs.maxHp) {
				if (MapInfo.mapType != 0 && MapInfo.mapType != 1) {
					this.moveToTarget();
				} else {
					if (MapInfo.mapType == 0 || MapInfo.mapType == 1) {
						BotThread.Sleep(500L);
						i = 2 + this.rd.nextInt(28);
						(new Thread(new AttackTask(i))).start();
						BotThread.Sleep(500L);
					}

				}
			}

			if (this.mbs.hp == this.mbs.maxHp) {
				AutoSettings.move(0, 0);
			}
		}

		if (GameState.current().hp <= 0) {
			ChatService.getInstance().reconnect();
			BotThread.Sleep(500L);
		}

		if (this.mbs != null && GameState.current().targets.size() > 0
				&& (MapInfo.mapId == 1 || MapInfo.mapId == 27 || MapInfo.mapId == 72)) {
			if (this.mbs.hp < this.mbs.maxHp) {
				this.npc(1, 3);
				return;
			}

			if (this.mbs.hp == this.mbs.maxHp) {
				this.npc(1, 2);
				BotThread.Sleep(500L);
				this.npc(1, 0);
				BotThread.Sleep(500L);
				this.unv = true;
				return;
			}
		}

	}

	public void moveToTarget() {
		for (int i = 0; i < ClientHub.actors.size(); ++i) {
			GameActor actor = (GameActor) ClientHub.actors.elementAt(i);
			if (actor.x != 0 && actor.y != 0 && this.canAct() && actor.hp > 0 && PickupThread.hasPickupNearby()
					&& this.notInSpecialMap() && actor.getInfo().name.equals(GameActor.templates[this.mbs.templateId].name)) {
				AutoSettings.move(actor.x, actor.y);
				GameState.current().moveState = 4;
				BotThread.Sleep(500L);
			}
		}

	}

	public boolean canAct() {
		return GameState.current().pendingTarget != null ? false : true;
	}

	public void npc(int i1, int i2) {
		if (MapInfo.mapId != 1 && MapInfo.mapId != 27 && MapInfo.mapId != 72) {
			return;
		}

		for (int i = 0; i < ClientHub.npcs.size(); ++i) {
			MapNpc mapNpc = (MapNpc) ClientHub.npcs.elementAt(i);
			if (mapNpc.info.id == 25) {
				BotThread.Sleep(500L);
				AutoSettings.move(mapNpc.x, mapNpc.y);
				BotThread.Sleep(500L);
				ChatService.getInstance().sendNpcAction(25, i1, i2);
				BotThread.Sleep(500L);
			}
		}

	}

	public boolean notInSpecialMap() {
		return MapInfo.mapId == 1 || MapInfo.mapId == 27 || MapInfo.mapId == 72 || MapInfo.mapId == 38
				|| MapInfo.mapId == 10 || MapInfo.mapId == 17 || MapInfo.mapId == 22 || MapInfo.mapId == 32
				|| MapInfo.mapId == 43 || MapInfo.mapId == 48 ? false : true;
	}
}
