package app.cheat;

public final class SkillUseTask implements Runnable {
	public int khu;

	public SkillUseTask(int skillId) {
		this.khu = skillId;
	}

	public final void run() {
        if (BotSettings.zkhu) {
            if (ItemPickupThread
                .distance(Actor.current().x, Actor.current().y,
                    BotSettings.akhu, BotSettings.bkhu) <= 100) {
                GameClient.instance().useSkill(this.khu, -1);
            } else {
                int[] qkhu = mkhu();
                int x = Actor.current().x;
                int y = Actor.current().y;
                if (qkhu[0] != 0 && qkhu[1] != 0) {
                    BotSettings.move(qkhu[0], qkhu[1]);
                    AutoPlayer.Sleep(500L);
                    GameClient.instance().useSkill(this.khu,
                        -1);
                } else if (BotSettings.akhu != 0
                    && BotSettings.bkhu != 0) {
                    BotSettings.move(BotSettings.akhu,
                        BotSettings.bkhu);
                    AutoPlayer.Sleep(500L);
                    GameClient.instance().useSkill(this.khu,
                        -1);
                }

                AutoPlayer.Sleep(2000L);
                BotSettings.move(x, y);
            }

            AutoPlayer.Sleep(500L);
        }
    }

	public static int[] mkhu() {
		for (int i = 0; i < EntityRegistry.mapObjects.size(); i++) {
			MapObject obj = (MapObject) EntityRegistry.mapObjects.elementAt(i);
			if (obj.type.code == 13) {
				return new int[] { obj.x, obj.y };
			}
		}
		return new int[2];
	}

}
