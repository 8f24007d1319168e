package app.automation;

public class Patroller extends Thread {

	public int ik = 0;
	public static SyncVector ViTri;

	static {
		Static.regClass(44);
		cinitclone();
	}

	public static void cinitclone() {
		ViTri = new SyncVector();
	}

	public void run() {
		while (Settings.autoCV) {

			if (Settings.gb3) {
				if (((GameContext.get().target == null) || (GameContext.get().target.hp <= 0))

				&& (LootPicker.noLootNearby())) {
					ik += 1;
					if (ik >= ViTri.size()) {
						ik = 0;
					}
				}
				if (ik >= ViTri.size()) {
					ik = 0;
				}
				if (ViTri.size() > 0) {
					Point point = (Point)ViTri.elementAt(ik);
					Settings.move(point.x, point.y);
				}
			}

			try {
				Thread.sleep(1000L);
			} catch (Exception e) {
			}
		}
	}

	public static void addF(int x, int y) {	
		ViTri.addElement(new Point(x, y));
	}

	public static void resetF() {
		ViTri.removeAllElements();
	}

	public static void clears() {
		ViTri = null;
	}
}
