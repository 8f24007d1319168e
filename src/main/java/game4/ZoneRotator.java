package game4;

public class ZoneRotator extends Thread {

	public int ik = 0;

	@Override
	public void run() {
		while(BotSettings.autoCK) {
			if(BotSettings.gb3
				&& (GameContext.getInstance().target == null
				|| GameContext.getInstance().target.hp <= 0)
				&& BotSettings.dsKhu.size() > 0
				&& ItemPicker.hasPickableNearby()) {
				if(this.ik >= BotSettings.dsKhu.size()) {
					this.ik = 0;
				}
				int zkhu = Integer.parseInt((String)BotSettings.dsKhu.elementAt(this.ik));
				BotSettings.chuyenKhu(zkhu);
				this.ik++;
			}
			try {
				Thread.sleep(BotSettings.lck);
			} catch(Exception e) {
			}
		}
	}
}
