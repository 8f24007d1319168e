package game2;

public class FightThread extends Thread
{

	public FightThread()
	{
	}

	public void run()
	{
		do
		{
			if (!Config.TuDanh)
				break;
			if (GameClient.getInstance().target != null)
				danhQuai();
			if (GameClient.getInstance().targetPlayer != null)
				danhNguoi();
			try
			{
				Thread.sleep(100L);
			}
			catch (Exception e) { }
		} while (true);
	}

	public void danhQuai()
	{
		SyncVector v = new SyncVector();
		int i = GameClient.getInstance().skillConfig.skillX;
		int j = GameClient.getInstance().skillConfig.skillY;
		v.addElement(GameClient.getInstance().target);
		// Adds further living monsters around the target, up to the skill's target count
		for (int k = 0; k < GameLists.monsters.size() && v.size() < GameClient.getInstance().skillConfig.skillZ; k++)
		{
			Mob mob;
			if ((mob = (Mob)GameLists.monsters.elementAt(k)).state != 1 && mob.state != 0 && !mob.equals(GameClient.getInstance().target) && GameClient.getInstance().target.x - i <= mob.x && mob.x <= GameClient.getInstance().target.x + i && GameClient.getInstance().target.y - j <= mob.y && mob.y <= GameClient.getInstance().target.y + j)
			{
				v.addElement(mob);
			}
		}

		ChatManager.instance().attack(v, new SyncVector(), 1);
	}

	public void danhNguoi()
	{
		SyncVector v = new SyncVector();
		v.addElement(GameClient.getInstance().targetPlayer);
		ChatManager.instance().attack(new SyncVector(), v, 2);
	}
}
