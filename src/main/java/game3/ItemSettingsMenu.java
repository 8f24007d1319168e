package game3;

import game3.main.GameMidlet;
import game3.main.GameScreens;

import java.util.Vector;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import lib.Display;
import lib.Form;

public final class ItemSettingsMenu implements CommandListener
  {
  public final Form                                                                   fr;
  public Command   save, cancel;
  public static ChoiceGroup                                                           cg;
  public String[]                                                                     str = {"", "", "", "",//4
  "", "", "", "", "",//9
  "", "", "", "",//13
  "", "", "", "",//17
  "", ""};//19
  public Image[]                                                                      img = new Image[19];
  public static long     timestamp;
  public static boolean  invalid;

static
{
Static.regClass(51);
cinitclone();
}

public static void cinitclone()
{
invalid = false;
}
  
  public ItemSettingsMenu()
  {
  ItemSettingsMenu.loadSettings();
  checkLicense();
  save = new Command("", Command.OK, 1); //empty string
  cancel = new Command("", Command.EXIT, 1);
  fr = new Form("Menu Nhặt Vật Phẩm");
  fr.addCommand(save);
  fr.addCommand(cancel);
  fr.append(ItemSettingsMenu.cg = new ChoiceGroup("", ChoiceGroup.MULTIPLE, str, img));
  fr.setCommandListener(this);
  }
  
  public final void update()
  {
  ItemSettingsMenu.cg.setSelectedIndex(0, SettingsMenu.b0);
  ItemSettingsMenu.cg.setSelectedIndex(1, SettingsMenu.b1);
  ItemSettingsMenu.cg.setSelectedIndex(2, SettingsMenu.b2);
  ItemSettingsMenu.cg.setSelectedIndex(3, SettingsMenu.b3);
  ItemSettingsMenu.cg.setSelectedIndex(4, SettingsMenu.b4);
  ItemSettingsMenu.cg.setSelectedIndex(5, SettingsMenu.b5);
  ItemSettingsMenu.cg.setSelectedIndex(6, SettingsMenu.b6);
  ItemSettingsMenu.cg.setSelectedIndex(7, SettingsMenu.b7);
  ItemSettingsMenu.cg.setSelectedIndex(8, SettingsMenu.b8);
  ItemSettingsMenu.cg.setSelectedIndex(9, SettingsMenu.b9);
  ItemSettingsMenu.cg.setSelectedIndex(10, SettingsMenu.b10);
  ItemSettingsMenu.cg.setSelectedIndex(11, SettingsMenu.b11);
  ItemSettingsMenu.cg.setSelectedIndex(12, SettingsMenu.b12);
  ItemSettingsMenu.cg.setSelectedIndex(13, SettingsMenu.b13);
  ItemSettingsMenu.cg.setSelectedIndex(14, SettingsMenu.b14);
  ItemSettingsMenu.cg.setSelectedIndex(15, SettingsMenu.b15);
  ItemSettingsMenu.cg.setSelectedIndex(16, SettingsMenu.b16);
  ItemSettingsMenu.cg.setSelectedIndex(17, SettingsMenu.b17);
  ItemSettingsMenu.cg.setSelectedIndex(18, SettingsMenu.b18);
  Display.getDisplay(GameMidlet.instance).setCurrent(fr);
  }
  
  public void commandAction(Command cm, Displayable da)
  {
  if(cm == save)
  {
  SettingsMenu.b0 = ItemSettingsMenu.cg.isSelected(0);
  SettingsMenu.b1 = ItemSettingsMenu.cg.isSelected(1);
  SettingsMenu.b2 = ItemSettingsMenu.cg.isSelected(2);
  SettingsMenu.b3 = ItemSettingsMenu.cg.isSelected(3);
  SettingsMenu.b4 = ItemSettingsMenu.cg.isSelected(4);
  SettingsMenu.b5 = ItemSettingsMenu.cg.isSelected(5);
  SettingsMenu.b6 = ItemSettingsMenu.cg.isSelected(6);
  SettingsMenu.b7 = ItemSettingsMenu.cg.isSelected(7);
  SettingsMenu.b8 = ItemSettingsMenu.cg.isSelected(8);
  SettingsMenu.b9 = ItemSettingsMenu.cg.isSelected(9);
  SettingsMenu.b10 = ItemSettingsMenu.cg.isSelected(10);
  SettingsMenu.b11 = ItemSettingsMenu.cg.isSelected(11);
  SettingsMenu.b12 = ItemSettingsMenu.cg.isSelected(12);
  SettingsMenu.b13 = ItemSettingsMenu.cg.isSelected(13);
  SettingsMenu.b14 = ItemSettingsMenu.cg.isSelected(14);
  SettingsMenu.b15 = ItemSettingsMenu.cg.isSelected(15);
  SettingsMenu.b16 = ItemSettingsMenu.cg.isSelected(16);
  SettingsMenu.b17 = ItemSettingsMenu.cg.isSelected(17);
  SettingsMenu.b18 = ItemSettingsMenu.cg.isSelected(18);
  ItemSettingsMenu.saveSettings();
  Display.getDisplay(GameMidlet.instance).setCurrent(GameScreens.mainScreen);
  CheatMenu.sendMessage("");
  }
  if(cm == cancel)
  {
  Display.getDisplay(GameMidlet.instance).setCurrent(GameScreens.mainScreen);
  }
  }
  
  public static void saveSettings()
  {
  try
  {
  final RecordStore setItem = lib.RecordStore.ipenRecordStore("ItemWapVip", true);
  if(setItem.getNumRecords() < 19)
  {
  for (int i = 0; i < 19; i++)
  {
  setItem.addRecord(new byte[1], 0, 1);
  }
  }
  final byte[]
  b1 = String.valueOf(SettingsMenu.b0).getBytes(),
  b2 = String.valueOf(SettingsMenu.b1).getBytes(),
  b3 = String.valueOf(SettingsMenu.b2).getBytes(),
  b4 = String.valueOf(SettingsMenu.b3).getBytes(),
  b5 = String.valueOf(SettingsMenu.b4).getBytes(),
  b6 = String.valueOf(SettingsMenu.b5).getBytes(),
  b7 = String.valueOf(SettingsMenu.b6).getBytes(),
  b8 = String.valueOf(SettingsMenu.b7).getBytes(),
  b9 = String.valueOf(SettingsMenu.b8).getBytes(),
  b10 = String.valueOf(SettingsMenu.b9).getBytes(),
  b11 = String.valueOf(SettingsMenu.b10).getBytes(),
  b12 = String.valueOf(SettingsMenu.b11).getBytes(),
  b13 = String.valueOf(SettingsMenu.b12).getBytes(),
  b14 = String.valueOf(SettingsMenu.b13).getBytes(),
  b15 = String.valueOf(SettingsMenu.b14).getBytes(),
  b16 = String.valueOf(SettingsMenu.b15).getBytes(),
  b17 = String.valueOf(SettingsMenu.b16).getBytes(),
  b18 = String.valueOf(SettingsMenu.b17).getBytes(),
  b19 = String.valueOf(SettingsMenu.b18).getBytes();
  
  setItem.setRecord(1, b1, 0, b1.length);
  setItem.setRecord(2, b2, 0, b2.length);
  setItem.setRecord(3, b3, 0, b3.length);
  setItem.setRecord(4, b4, 0, b4.length);
  setItem.setRecord(5, b5, 0, b5.length);
  setItem.setRecord(6, b6, 0, b6.length);
  setItem.setRecord(7, b7, 0, b7.length);
  setItem.setRecord(8, b8, 0, b8.length);
  setItem.setRecord(9, b9, 0, b9.length);
  setItem.setRecord(10, b10, 0, b10.length);
  setItem.setRecord(11, b11, 0, b11.length);
  setItem.setRecord(12, b12, 0, b12.length);
  setItem.setRecord(13, b13, 0, b13.length);
  setItem.setRecord(14, b14, 0, b14.length);
  setItem.setRecord(15, b15, 0, b15.length);
  setItem.setRecord(16, b16, 0, b16.length);
  setItem.setRecord(17, b17, 0, b17.length);
  setItem.setRecord(18, b18, 0, b18.length);
  setItem.setRecord(19, b19, 0, b19.length);
  setItem.closeRecordStore();
  }
  catch(final RecordStoreException ex)
  {
  Display.getDisplay(GameMidlet.instance).setCurrent(GameScreens.mainScreen);
  CheatMenu.sendMessage("L\u1ed7i. Kh\u00f4ng th\u1ec3 l\u01b0u d\u1eef li\u1ec7u!");
  }
  }
  
  public static void loadSettings()
  {
  try
  {
  RecordStore setItem = lib.RecordStore.ipenRecordStore("ItemWapVip", false);
  if(setItem != null && setItem.getNumRecords() >= 19)
  {
  String
  s1 =new String(setItem.getRecord(1)),
  s2 =new String(setItem.getRecord(2)),
  s3 =new String(setItem.getRecord(3)),
  s4 =new String(setItem.getRecord(4)),
  s5 =new String(setItem.getRecord(5)),
  s6 =new String(setItem.getRecord(6)),
  s7 =new String(setItem.getRecord(7)),
  s8 =new String(setItem.getRecord(8)),
  s9 =new String(setItem.getRecord(9)),
  s10=new String(setItem.getRecord(10)),
  s11=new String(setItem.getRecord(11)),
  s12=new String(setItem.getRecord(12)),
  s13=new String(setItem.getRecord(13)),
  s14=new String(setItem.getRecord(14)),
  s15=new String(setItem.getRecord(15)),
  s16=new String(setItem.getRecord(16)),
  s17=new String(setItem.getRecord(17)),
  s18=new String(setItem.getRecord(18)),
  s19=new String(setItem.getRecord(19));
  SettingsMenu.b0 = s1.equals("true");
  SettingsMenu.b1 = s2.equals("true");
  SettingsMenu.b2 = s3.equals("true");
  SettingsMenu.b3 = s4.equals("true");
  SettingsMenu.b4 = s5.equals("true");
  SettingsMenu.b5 = s6.equals("true");
  SettingsMenu.b6 = s7.equals("true");
  SettingsMenu.b7 = s8.equals("true");
  SettingsMenu.b8 = s9.equals("true");
  SettingsMenu.b9 = s10.equals("true");
  SettingsMenu.b10 = s11.equals("true");
  SettingsMenu.b11 = s12.equals("true");
  SettingsMenu.b12 = s13.equals("true");
  SettingsMenu.b13 = s14.equals("true");
  SettingsMenu.b14 = s15.equals("true");
  SettingsMenu.b15 = s16.equals("true");
  SettingsMenu.b16 = s17.equals("true");
  SettingsMenu.b17 = s18.equals("true");
  SettingsMenu.b18 = s19.equals("true");
  setItem.closeRecordStore();
  }
  }
  catch(RecordStoreException ex)
  {
  }
  }
  
  public static void draw(Graphics2 g)
  {
  MapObjects.drawObjects(g);
  if(Config.Line)
  {
  for(int i = 0; i < MapObjects.monsters.size(); i++)
  {
  final Monster monster = (Monster) MapObjects.monsters.elementAt(i);
  if(monster.posX > 0 && monster.posY > 0)
  {
  if(monster.kind == 1 || monster.amount == 10 * monster.info().level)
  {
  if(monster.state != 0 && monster.state != 1)
  {
  g.setColor(0xffff00);
  int[] lineCoords = lineCoords(GameClient.get().posX, GameClient.get().posY, monster.posX, monster.posY);
  g.drawLine(lineCoords[0], lineCoords[1], lineCoords[2], lineCoords[3]);
  }
  }
  if(monster.kind == 2 || monster.amount == 100 * monster.info().level)
  {
  if(monster.state != 0 && monster.state != 1)
  {
  g.setColor(0xffd100);
  int[] lineCoords = lineCoords(GameClient.get().posX, GameClient.get().posY, monster.posX, monster.posY);
  g.drawLine(lineCoords[0], lineCoords[1], lineCoords[2], lineCoords[3]);
  }
  }
  if(monster.kind == 3)
  {
  if(monster.state != 0 && monster.state != 1)
  {
  g.setColor(65529);
  int[] lineCoords = lineCoords(GameClient.get().posX, GameClient.get().posY, monster.posX, monster.posY);
  g.drawTargetLine(lineCoords[0], lineCoords[1], lineCoords[2], lineCoords[3]);
  }
  }
  }
  }
  if(GameClient.get().targetNpc !=null)
  {
  g.setColor(0x04e500);
  int[] lineCoords = lineCoords(GameClient.get().posX, GameClient.get().posY, GameClient.get().targetNpc.posX, GameClient.get().targetNpc.posY);
  g.drawTargetLine(lineCoords[0], lineCoords[1], lineCoords[2], lineCoords[3]);
  }
  if(GameClient.get().attackTarget !=null)
  {
  g.setColor(0xffbe19);
  int[] lineCoords = lineCoords(GameClient.get().posX, GameClient.get().posY, GameClient.get().attackTarget.posX, GameClient.get().attackTarget.posY);
  g.drawTargetLine(lineCoords[0], lineCoords[1], lineCoords[2], lineCoords[3]);
  }
  if(GameClient.get().targetPoint  !=null)
  {
  g.setColor(0xde19ff);
  int[] lineCoords = lineCoords(GameClient.get().posX, GameClient.get().posY, GameClient.get().targetPoint.posX, GameClient.get().targetPoint.posY);
  g.drawTargetLine(lineCoords[0], lineCoords[1], lineCoords[2], lineCoords[3]);
  }
  if(GameClient.get().targetPlayer !=null)
  {
  g.setColor(0xff0000);
  int[] lineCoords = lineCoords(GameClient.get().posX, GameClient.get().posY, GameClient.get().targetPlayer.posX, GameClient.get().targetPlayer.posY);
  g.drawTargetLine(lineCoords[0], lineCoords[1], lineCoords[2], lineCoords[3]);
  }
  }
  }
  
  private static int[] lineCoords(final int srcX, final int srcY, final int dstX, final int dstY)
  {
  return new int[]
  {
  srcX - MapObjects.scrollX, srcY - MapObjects.scrollY - 8,
  dstX - MapObjects.scrollX, dstY - MapObjects.scrollY - 8
  };
  }
  
  public static String[] splitString(String str, String s)
  {
  Vector v = new Vector();
  String delimeter = s;
  if(!str.endsWith(delimeter))
  str += delimeter;
  int start = 0;
  int end = str.indexOf(delimeter);
  while(end != -1)
  {
  v.addElement(str.substring(start, end));
  start = end+delimeter.length();
  end = str.indexOf(delimeter, start);
  }
  String[] result = new String[v.size()];
  v.copyInto(result);
  return result;
  }
  
  public void checkLicense()
  {
  final String st = GameMidlet.instance.getAppProperty(new String(new byte[]
  {
  }));
  if(!st.equals(ItemEditor.reverseXor(new byte[]
  {
  })))
  {
  timestamp = AutoBot.now();
  invalid = true;
  }
  }
  
	public static void clears() {
		cg = null;
		timestamp = 0;
		invalid = false;
	}
  }
