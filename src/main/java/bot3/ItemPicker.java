package bot3;

public class ItemPicker extends Thread
{
	static 
	{
		Static.regClass(43);
		cinitclone();
	}
	public static void cinitclone()
	{
		kc = 200D;
	}

	 public static double kc;

	public ItemPicker()
	{
	}

	 public static double distance(int fromX, int fromY, int toX, int toY)
	{
		return Math.sqrt((fromX - toX) * (fromX - toX) + (fromY - toY) * (fromY - toY));
	}

	public void run()
	{
		while (GameActions.NhatXa)
		{
			if (GameActions.gb3)
				for (int i = 0; i < MapView.droppedItems.size(); i++)
				{
					DroppedItem item = (DroppedItem)MapView.droppedItems.elementAt(i);
					if (item != null)
						item.picked = false;
					if (item != null && distance(GameState.current().x, GameState.current().y, item.x, item.y) <= kc)
					{
						if (AutoMenu.b1 && item.item.id == 493 ||
							AutoMenu.b2 && item.item.category == 27 ||
							AutoMenu.b3 && item.item.id == 959||
							AutoMenu.b4 && item.item.id == 213||
							AutoMenu.b5 && item.item.id == 214||
							AutoMenu.b6 && item.item.id == 215||
							AutoMenu.b7 && item.item.id == 961||
							AutoMenu.b8 && item.item.id == 958||
							AutoMenu.b9 && item.item.id == 216||
							AutoMenu.b10 && item.item.id == 217||
							AutoMenu.b11 && item.item.id == 218||
							AutoMenu.b12 && item.item.id == 960||
							AutoMenu.b13 && item.item.id == 188||
							AutoMenu.b14 && item.item.id == 189||
							AutoMenu.b15 && item.item.id == 190||
							AutoMenu.b16 && item.item.id == 191||
							AutoMenu.b17 && item.item.id == 192||
							AutoMenu.b18 && (item.item.id >= 155 && item.item.id <= 179 || item.item.id >= 203 && item.item.id <= 207)
							||
							AutoMenu.b0)
						{
							if (distance(GameState.current().x, GameState.current().y, item.x, item.y) <= 75D)
								ChatManager.getInstance().pickUp(item.dropId);
							else
							if(GameActions.NhatXav2){
								Nhatv2(item.x, item.y, item.dropId);
								}else{
									Nhatv1(item.x, item.y, item.dropId);
								}
							ChatManager.getInstance().chat((new StringBuffer(String.valueOf(ConfigLoader.read(0)))).append(GameState.current().playerName).append(ConfigLoader.read(14)).append(item.item.name).toString());
							MapView.droppedItems.removeElement(item);
						} else
						if (GameActions.dsVP.size() > 0)
						{
							for (int j = 0; j < GameActions.dsVP.size(); j++)
							{
								ItemEntry itemEntry = (ItemEntry)GameActions.dsVP.elementAt(j);
								if (item.item.id == itemEntry.id)
								{
									if (distance(GameState.current().x, GameState.current().y, item.x, item.y) <= 75D)
										ChatManager.getInstance().pickUp(item.dropId);
									else
									if(GameActions.NhatXav2){
										Nhatv2(item.x, item.y, item.dropId);
										}else{
											Nhatv1(item.x, item.y, item.dropId);
										}
									ChatManager.getInstance().chat((new StringBuffer(String.valueOf(ConfigLoader.read(0)))).append(GameState.current().playerName).append(ConfigLoader.read(14)).append(item.item.name).toString());
									MapView.droppedItems.removeElement(item);
								}
							}

						}
					}
				}

			AutoBot.Sleep(500L);
		}
	}

	 public void Nhatv2(int posX, int posY, int dropId)
	{
				int saveX = GameState.current().x;
				int saveY = GameState.current().y;
				GameActions.move(posX, posY);
				ChatManager.getInstance().pickUp(dropId);
				AutoBot.Sleep(500L);
				GameActions.move(posX, posY - 5);
				ChatManager.getInstance().pickUp(dropId);
				AutoBot.Sleep(500L);
				GameActions.move(saveX, saveY);
	}

	 public void Nhatv1(int posX, int posY, int dropId) {
		 int saveX = GameState.current().x;
			int saveY = GameState.current().y;
			GameState.current().x = posX;
			GameState.current().y = posY;
			ChatManager.getInstance().pickUp(dropId);
			GameState.current().x = posX;
			GameState.current().y = posY - 5;
			ChatManager.getInstance().pickUp(dropId);
			GameState.current().x = saveX;
			GameState.current().y = saveY;

	}

	 public static boolean noPickableNearby()
	{
		for (int i = 0; i < MapView.droppedItems.size(); i++)
		{
			DroppedItem item = (DroppedItem)MapView.droppedItems.elementAt(i);
			if (distance(GameState.current().x, GameState.current().y, item.x, item.y) > 40D)
				continue;
			if (!GameActions.NhatXa && !GameActions.AutoNhat)
				continue;
			for (int j = 0; j < GameActions.dsVP.size(); j++)
			{
				ItemEntry ie = (ItemEntry)GameActions.dsVP.elementAt(j);
				if (ie.id == item.item.id)
					return false;
			}

			if (AutoMenu.b1 && item.item.id == 493 || 
					AutoMenu.b2 && item.item.category == 27 ||
					AutoMenu.b3 && item.item.id == 959||
					AutoMenu.b4 && item.item.id == 213||
					AutoMenu.b5 && item.item.id == 214||
					AutoMenu.b6 && item.item.id == 215||
					AutoMenu.b7 && item.item.id == 961||
					AutoMenu.b8 && item.item.id == 958||
					AutoMenu.b9 && item.item.id == 216||
					AutoMenu.b10 && item.item.id == 217||
					AutoMenu.b11 && item.item.id == 218||
					AutoMenu.b12 && item.item.id == 960||
					AutoMenu.b13 && item.item.id == 188||
					AutoMenu.b14 && item.item.id == 189||
					AutoMenu.b15 && item.item.id == 190||
					AutoMenu.b16 && item.item.id == 191||
					AutoMenu.b17 && item.item.id == 192||
					AutoMenu.b18 && (item.item.id >= 155 && item.item.id <= 179 || item.item.id >= 203 && item.item.id <= 207)
					||
					AutoMenu.b0 )
				return false;
		}

		return true;
	}

	public static void clears() {
		kc = 0;
}
}
