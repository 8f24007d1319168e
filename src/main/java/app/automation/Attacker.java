package app.automation;

public class Attacker extends Thread {

	public void run() {    
		while (Settings.TuDanh) {   
			if (GameContext.get().target != null) {
				danhQuai();
			}
			if (GameContext.get().targetPlayer != null) {
				danhNguoi();
			}
			try
			{ 
				Thread.sleep(100L); 
			} catch (Exception e) { 
			} 
		}
	}

	public void danhQuai() {
		SyncVector targets = new SyncVector();
		int i = GameContext.get().skill.rangeX;
		int j = GameContext.get().skill.rangeY;
		Mob target = GameContext.get().target;
		if (target == null) {
			return;
		}
		targets.addElement(target);
		for (int k = 0; k < GameData.mobs.size(); k++) {
			Mob mob;
			if ((targets.size() < GameContext.get().skill.maxTargets) && ((mob = (Mob)GameData.mobs.elementAt(k)).state != 1) && (mob.state != 0)) {
				if ((!mob.equals(target)) && (target.x - i <= mob.x) && (mob.x <= target.x + i) && (target.y - j <= mob.y) && (mob.y <= target.y + j)) {
					targets.addElement(mob);
				}
			}
		}
		ActionHandler.instance().fight(targets, new SyncVector(), 1);
	}

	public void danhNguoi() {
		SyncVector targets = new SyncVector();
		targets.addElement(GameContext.get().targetPlayer);
		ActionHandler.instance().fight(new SyncVector(), targets, 2);
	}
}
