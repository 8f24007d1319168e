package bot2;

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
		while (BotConfig.autoCV) {
			if (BotConfig.gb3) {
				if ((Player.getInstance().focusedMob == null) || (Player.getInstance().focusedMob.hp <= 0)) if (ItemPicker.hasItemNearby()) {
					ik += 1;
					if (ik >= ViTri.size()) {
						ik = 0;
					}
				}
				if (ik >= ViTri.size()) {
					ik = 0;
				}
				if (ViTri.size() > 0) {
					Waypoint point = (Waypoint) ViTri
							.elementAt(ik);
					BotConfig.move(point.x, point.y);
				}
			}
			try {
				Thread.sleep(1000L);
			} catch (Exception ex) {
			}
		}
	}

	public static void addF(int wx, int wy) {
		ViTri.addElement(new Waypoint(wx, wy));
	}

	public static void resetF() {
		ViTri.removeAllElements();
	}

	public static void clears() {
		ViTri = null;
	}
}
