package game4;

public class PathWalker extends Thread {

	public static SyncVector ViTri;

	public static void cinitclone() {
		ViTri = new SyncVector();
	}

	public int ik = 0;

	static {
		Static.regClass(44);
		cinitclone();
	}

	public void run() {
		while (BotSettings.autoCV) {

			if (BotSettings.gb3) {

				if (GameContext.current().targetMonster == null
						|| GameContext.current().targetMonster.hp <= 0) {

					if (ItemPicker.hasPickableNearby()) {

						ik++;

						if (ik >= ViTri.size())
							ik = 0;

					}
				}

				if (ik >= ViTri.size())
					ik = 0;
				if (ik < ViTri.size()) {
					PathPoint wp = (PathPoint) ViTri.elementAt(ik);
					BotSettings.move(wp.x, wp.y);
				}
			}

			try {
				Thread.sleep(1000);
			} catch (Exception ex) {
			}
		}
	}

	public static void addF(int x, int y) {
		ViTri.addElement(new PathPoint(x, y));
	}

	public static void resetF() {
		ViTri.removeAllElements();
	}

	public static void clears() {
		ViTri = null;
	}

}
