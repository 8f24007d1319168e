package bot3;

public class Attacker extends Thread
{

	public Attacker()
	{
	}

	public void run()
	{
		while (GameActions.TuDanh)
		{
			if (GameState.current().target != null)
				danhQuai();
			if (GameState.current().targetPlayer != null)
				danhNguoi();
			try
			{
				sleep(100L);
			}
			catch (Exception e) { }
		}
	}

	 public void danhQuai()
	{

		ObjList targets = new ObjList();
		Mob target = GameState.current().target;
		if (target == null)
			return;
		int rangeX = GameState.current().player.rangeX;
		int rangeY = GameState.current().player.rangeY;
		targets.addElement(target);
		for (int i = 0; i < MapView.mobs.size() && targets.size() < GameState.current().player.count; i++)
		{
			Mob mob = (Mob)MapView.mobs.elementAt(i);
			if (mob.state == 1 || mob.state == 0)
				continue;
			if (mob.equals(target))
				continue;
			if (target.posX - rangeX <= mob.posX && mob.posX <= target.posX + rangeX && target.posY - rangeY <= mob.posY && mob.posY <= target.posY + rangeY)
				targets.addElement(mob);
		}

		ChatManager.getInstance().attack(targets, new ObjList(), 1);

	}

	 public void danhNguoi()
	{
		ObjList players = new ObjList();
		players.addElement(GameState.current().targetPlayer);
		ChatManager.getInstance().attack(new ObjList(), players, 2);
	}

}
