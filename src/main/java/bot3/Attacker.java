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
		int rangeX = GameState.current().player.rangeX;
		int rangeY = GameState.current().player.rangeY;
		targets.addElement(GameState.current().target);
		for (int i = 0; i < MapView.mobs.size() && targets.size() < GameState.current().player.count; i++)
		{
			Mob mob = (Mob)MapView.mobs.elementAt(i);
			if (mob.state == 1 || mob.state == 0)
				continue;
			if (mob.equals(GameState.current().target))
				continue;
			if (GameState.current().target.posX - rangeX <= mob.posX && mob.posX <= GameState.current().target.posX + rangeX && GameState.current().target.posY - rangeY <= mob.posY && mob.posY <= GameState.current().target.posY + rangeY)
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
