package game2;

public class PatrolThread extends Thread
{

	public static SyncVector ViTri;

	public static void cinitclone()
	{
		ViTri = new SyncVector();
	}

	public int ik = 0;

	static
	{
		Static.regClass(44);
		cinitclone();
	}

	public PatrolThread()
	{
	}

	public void run()
	{
		do
		{
			if (Config.autoCV)
			{
				if (Config.gb3)
				{
					if ((GameClient.getInstance().target == null || GameClient.getInstance().target.hp <= 0) && LootThread.hasLootNearby())
					{
						ik++;
						if (ik >= ViTri.size())
						{
							ik = 0;
						}
					}
					if (ik >= ViTri.size())
					{
						ik = 0;
					}
					if (ViTri.size() > 0)
					{
						Point point = (Point)ViTri.elementAt(ik);
						Config.move(point.x, point.y);
					}
				}
				try
				{
					Thread.sleep(1000L);
				}
				catch (Exception e) { }
				continue;
			}
			break;
		} while (true);
	}

	public static void addF(int x, int y)
	{
		ViTri.addElement(new Point(x, y));
	}

	public static void resetF()
	{
		ViTri.removeAllElements();
	}

	public static void clears()
	{
		ViTri = null;
	}

}
