package game2;

public class LootThread extends Thread
{

	public static double kc;

	static
	{
		Static.regClass(43);
		cinitclone();
	}

	public static void cinitclone()
	{
		kc = 200D;
	}

	public void run()
	{
		do
		{
			if (!Config.NhatXa)
				break;
			if (Config.gb3)
			{
				for (int i = 0; i < GameLists.droppedItems.size(); i++)
				{
					Monster loot = (Monster)GameLists.droppedItems.elementAt(i);
					loot.picked = false;
					if (loot == null || distance(GameClient.getInstance().posX, GameClient.getInstance().posY, loot.x, loot.y) > kc)
						continue;
					if ((SettingsMenu.b1 && loot.drop.id == 493) || (SettingsMenu.b2 && loot.drop.type == 27) || (SettingsMenu.b3 && loot.drop.id == 959) || (SettingsMenu.b4 && loot.drop.id == 213) || (SettingsMenu.b5 && loot.drop.id == 214) || (SettingsMenu.b6 && loot.drop.id == 215) || (SettingsMenu.b7 && loot.drop.id == 961) ||
							(SettingsMenu.b8 && loot.drop.id == 958) || (SettingsMenu.b9 && loot.drop.id == 216) || (SettingsMenu.b10 && loot.drop.id == 217) || (SettingsMenu.b11 && loot.drop.id == 218) || (SettingsMenu.b12 && loot.drop.id == 960) || (SettingsMenu.b13 && loot.drop.id == 188) || (SettingsMenu.b14 && loot.drop.id == 189) ||
							(SettingsMenu.b15 && loot.drop.id == 190) || (SettingsMenu.b16 && loot.drop.id == 191) || (SettingsMenu.b17 && loot.drop.id == 192) || (SettingsMenu.b18 && ((loot.drop.id >= 155 && loot.drop.id <= 179) || (loot.drop.id >= 203 && loot.drop.id <= 207))) || SettingsMenu.b0)
					{
						if (distance(GameClient.getInstance().posX, GameClient.getInstance().posY, loot.x, loot.y) <= 75D)
						{
							ChatManager.instance().pickUp(loot.objectId);
						}
						else if (Config.NhatXav2)
						{
							Nhatv2(loot.pickX, loot.pickY, loot.objectId);
						}
						else
						{
							Nhatv1(loot.pickX, loot.pickY, loot.objectId);
						}
						ChatManager.instance().chat((new StringBuffer(String.valueOf(ConfigReader.read(0)))).append(GameClient.getInstance().userName).append(ConfigReader.read(14)).append(loot.drop.name).toString());
						GameLists.droppedItems.removeElement(loot);
					}
					else if (Config.dsVP.size() > 0)
					{
						for (int j = 0; j < Config.dsVP.size(); j++)
						{
							IdNamePair lootItem = (IdNamePair)Config.dsVP.elementAt(j);
							if (loot.drop.id != lootItem.id)
								continue;
							if (distance(GameClient.getInstance().posX, GameClient.getInstance().posY, loot.x, loot.y) <= 75D)
							{
								ChatManager.instance().pickUp(loot.objectId);
							}
							else if (Config.NhatXav2)
							{
								Nhatv2(loot.pickX, loot.pickY, loot.objectId);
							}
							else
							{
								Nhatv1(loot.pickX, loot.pickY, loot.objectId);
							}
							ChatManager.instance().chat((new StringBuffer(String.valueOf(ConfigReader.read(0)))).append(GameClient.getInstance().userName).append(ConfigReader.read(14)).append(loot.drop.name).toString());
							GameLists.droppedItems.removeElement(loot);
						}

					}
				}

			}
			BotThread.Sleep(500L);
		} while (true);
	}

	public static void clears()
	{
		kc = 0.0D;
	}

	// Walks to the item, picks it up and walks back
	public void Nhatv2(int x, int y, int objectId)
	{
		int oldX = GameClient.getInstance().posX;
		int oldY = GameClient.getInstance().posY;
		Config.move(x, y);
		ChatManager.instance().pickUp(objectId);
		BotThread.Sleep(500L);
		Config.move(x, y - 5);
		ChatManager.instance().pickUp(objectId);
		BotThread.Sleep(500L);
		Config.move(oldX, oldY);
	}

	// Sets the position to the item only locally while picking it up
	public void Nhatv1(int x, int y, int objectId)
	{
		int oldX = GameClient.getInstance().posX;
		int oldY = GameClient.getInstance().posY;
		GameClient.getInstance().posX = x;
		GameClient.getInstance().posY = y;
		ChatManager.instance().pickUp(objectId);
		GameClient.getInstance().posX = x;
		GameClient.getInstance().posY = y - 5;
		ChatManager.instance().pickUp(objectId);
		GameClient.getInstance().posX = oldX;
		GameClient.getInstance().posY = oldY;
	}

	public static double distance(int x1, int y1, int x2, int y2)
	{
		return Math.sqrt(((x1 - x2) * (x1 - x2)) + ((y1 - y2) * (y1 - y2)));
	}

	public static boolean hasLootNearby()
	{
		for (int i = 0; i < GameLists.droppedItems.size(); i++)
		{
			Monster loot = (Monster)GameLists.droppedItems.elementAt(i);
			if (distance(GameClient.getInstance().posX, GameClient.getInstance().posY, loot.x, loot.y) <= 40D && (Config.NhatXa || Config.AutoNhat))
			{
				for (int j = 0; j < Config.dsVP.size(); j++)
				{
					if (((IdNamePair)Config.dsVP.elementAt(j)).id == loot.drop.id)
					{
						return false;
					}
				}

				if ((SettingsMenu.b1 && loot.drop.id == 493) || (SettingsMenu.b2 && loot.drop.type == 27) || (SettingsMenu.b3 && loot.drop.id == 959) || (SettingsMenu.b4 && loot.drop.id == 213) || (SettingsMenu.b5 && loot.drop.id == 214) || (SettingsMenu.b6 && loot.drop.id == 215) || (SettingsMenu.b7 && loot.drop.id == 961) ||
						(SettingsMenu.b8 && loot.drop.id == 958) || (SettingsMenu.b9 && loot.drop.id == 216) || (SettingsMenu.b10 && loot.drop.id == 217) || (SettingsMenu.b11 && loot.drop.id == 218) || (SettingsMenu.b12 && loot.drop.id == 960) || (SettingsMenu.b13 && loot.drop.id == 188) || (SettingsMenu.b14 && loot.drop.id == 189) ||
						(SettingsMenu.b15 && loot.drop.id == 190) || (SettingsMenu.b16 && loot.drop.id == 191) || (SettingsMenu.b17 && loot.drop.id == 192) || (SettingsMenu.b18 && ((loot.drop.id >= 155 && loot.drop.id <= 179) || (loot.drop.id >= 203 && loot.drop.id <= 207))) || SettingsMenu.b0)
				{
					return false;
				}
			}
		}

		return true;
	}
}
