package bot2;

public class CombatThread extends Thread {
	public void run() {
		while (BotConfig.TuDanh) {
			if (Player.getInstance().focusedMob != null) {
				danhQuai();
			}
			if (Player.getInstance().focusedPlayer != null) {
				danhNguoi();
			}
			try {
				Thread.sleep(100L);
			} catch (Exception ex) {
			}
		}
	}

	public void danhQuai() {
		SyncVector mList = new SyncVector();
		int rX = Player.getInstance().skill.rangeX;
		int rY = Player.getInstance().skill.rangeY;
		mList.addElement(Player.getInstance().focusedMob);
		for (int i = 0; (i < GameData.mobs.size())
				&& (mList.size() < Player.getInstance().skill.maxTargets); i++) {
			Mob m = (Mob) GameData.mobs.elementAt(i);
			if ((m.status != 1) && (m.status != 0) && (!m.equals(Player.getInstance().focusedMob))
					&& (Player.getInstance().focusedMob.posX - rX <= m.posX)
					&& (m.posX <= Player.getInstance().focusedMob.posX + rX)
					&& (Player.getInstance().focusedMob.posY - rY <= m.posY)
					&& (m.posY <= Player.getInstance().focusedMob.posY + rY)) {
				mList.addElement(m);
			}
		}
		GameClient.getInstance().sendAttack(mList, new SyncVector(), 1);
	}

	public void danhNguoi() {
		SyncVector pList = new SyncVector();
		pList.addElement(Player.getInstance().focusedPlayer);
		GameClient.getInstance().sendAttack(new SyncVector(), pList, 2);
	}
}
