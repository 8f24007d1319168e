package bot3;

public class Patroller extends Thread
{
	static
	{
		Static.regClass(44);
		cinitclone();
	}

	public static void cinitclone()
	{
		ViTri = new ObjList();
	}

	public Patroller()
	{
		ik = 0;
	}

	public void run()
	{
		do
		{
			if (GameActions.autoCV)
			{
				if (GameActions.gb3)
				{
					Mob target = GameState.current().target;
					if ((target == null || target.hp <= 0) && ItemPicker.noPickableNearby())
						ik++;
					if (ik >= ViTri.size())
						ik = 0;
					if (ViTri.size() > 0)
					{
						Point p = (Point)ViTri.elementAt(ik);
						GameActions.move(p.x, p.y);
					}
				}
				try
				{
					sleep(1000L);
				}
				catch (Exception e) { }
			} else
			{
				return;
			}
		} while (true);
	}

	public static void addF(int posX, int posY)
	{
		ViTri.addElement(new Point(posX, posY));
	}

	public static void resetF()
	{
		ViTri.removeAllElements();
	}

	public int ik;
	public static ObjList ViTri;

	 public static void clears() {
				ViTri = null;
		}
}
