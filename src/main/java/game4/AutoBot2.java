package game4;

import java.util.Random;

public class AutoBot2 extends Thread{
	public long lastInfoTime = AutoBot.now();
	public Random random = new Random();
	public Mob target;
	public boolean needsTargetScan = true;

	public void run() {
		while (BotSettings.autoNV) {
			autoNV();
			infoNV();
			try {
				Thread.sleep(100L);
			} catch (Exception e) {
			}
		}

	}

	// Posts the current quest progress to chat at most every 10 seconds
	public void infoNV() {
		if (GameContext.getInstance().taskList.size() > 0 && target != null) {
			if (AutoBot.now() - lastInfoTime >= 10000L) {
				String msg = new StringBuffer("[")
						.append(GameContext.getInstance().completedTasks).append("/20] tiêu diệt ")
						.append(ItemPos.templates[target.templateId].name).append(": ")
						.append(target.progress).append("/").append(target.goal)
						.toString();
				ChatSender.getInstance().chat(msg);
				lastInfoTime = AutoBot.now();
				return;
			}
		}

	}

	public void autoNV() {
		if (needsTargetScan) {
			needsTargetScan = false;

			for (int i = 0; i < GameContext.getInstance().taskList.size(); i++) {
				Mob mob = (Mob) GameContext.getInstance().taskList.elementAt(i);
				if (mob.info.equals("")) {
					target = mob;
					return;
				}
			}
		}

		if (target != null && GameContext.getInstance().taskList.size() > 0
				&& GameState.mapId != 1 && GameState.mapId != 27 && GameState.mapId != 72) {
			if (target.progress < target.goal) {
				if (GameState.zoneId == 0 || GameState.zoneId == 1) {
					if (GameState.zoneId == 0 || GameState.zoneId == 1) {
						// Leave zones 0 and 1 for a random zone from 2 to 29
						AutoBot.Sleep(500L);
						int khu = 2 + random.nextInt(28);
						Thread thread = new Thread(new SkillRunner(khu));
						thread.start();
						AutoBot.Sleep(500L);
					}
				} else {
					moveToTarget();
				}
			}

			if (target.progress == target.goal) {
				BotSettings.move(0, 0);
			}
		}

		if (GameContext.getInstance().hp <= 0) {
			ChatSender.getInstance().revive();
			AutoBot.Sleep(500L);
		}

		if (target != null && GameContext.getInstance().taskList.size() > 0 && (GameState.mapId == 1 || GameState.mapId == 27 || GameState.mapId == 72)) {
			if (target.progress < target.goal) {
				talkToNpc(1, 3);
				return;
			}

			if (target.progress == target.goal) {
				talkToNpc(1, 2);
				AutoBot.Sleep(500L);
				talkToNpc(1, 0);
				AutoBot.Sleep(500L);
				needsTargetScan = true;
				return;
			}
		}

	}

	public void moveToTarget() {
		for (int i = 0; i < GameLists.mobs.size(); i++) {
			ItemPos item = (ItemPos) GameLists.mobs.elementAt(i);
			if (item.x != 0 && item.y != 0 && isNotBusy() && item.hp > 0 && ItemPicker.hasPickableNearby() && notInSafeZone() && item.getTemplate().name.equals(ItemPos.templates[target.templateId].name)) {
				BotSettings.move(item.x, item.y);
				GameContext.getInstance().state = 4;
				AutoBot.Sleep(500L);
			}
		}

	}

	public boolean isNotBusy() {
		if (GameContext.getInstance().focusedMob != null) {
			return false;
		}
		return true;
	}

	public void talkToNpc(int npcIndex, int dialogIndex) {
		if (GameState.mapId == 1 || GameState.mapId == 27 || GameState.mapId == 72) {
			for (int i = 0; i < GameLists.npcs.size(); i++) {
				MapItem item = (MapItem) GameLists.npcs.elementAt(i);
				if (item.template.id == 25) {
					AutoBot.Sleep(500L);
					BotSettings.move(item.x, item.y);
					AutoBot.Sleep(500L);
					ChatSender.getInstance().selectNpcMenu(25, npcIndex, dialogIndex);
					AutoBot.Sleep(500L);
				}
			}

			return;
		}
	}

	public boolean notInSafeZone() {
		if (GameState.mapId != 1 && GameState.mapId != 27 && GameState.mapId != 72 && GameState.mapId != 38 && GameState.mapId != 10 && GameState.mapId != 17 && GameState.mapId != 22 && GameState.mapId != 32 && GameState.mapId != 43 && GameState.mapId != 48) {
			return true;
		}
		return false;
	}

}
