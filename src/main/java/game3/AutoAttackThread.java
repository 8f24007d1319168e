package game3;

import java.util.Random;

public class AutoAttackThread extends Thread
  {
  public Random       rd           = new Random();
  public Target       mbs;
  public boolean      unv          = true;
  public long         tNV          = AutoBot.now();
  public void     run()
  {
  while(Config.autoNV)
  {
  autoNV();
  infoNV();
  try
  {
  Thread.sleep(100);
  }
  catch(Exception ex)
  {
  }
  }
  }
  
  
  public void infoNV()
  {
  if(mbs != null && GameClient.get().targets.size() > 0 && AutoBot.now() - tNV >= 10000) //10sec
  {
  String info = new StringBuffer("[").append(GameClient.get().killCount).append("/20] tiêu diệt ").append(Monster.monsterInfos[mbs.key].name).append(": ").append(mbs.hp).append("/").append(mbs.maxHp).toString();
  ChatSender.instance().chat(info);
  tNV = AutoBot.now();
  }
  }
  
  public void autoNV()
  {
  if(unv)
  {
  unv = false;
  for(int i = 0; i < GameClient.get().targets.size(); i++)
  {
  Target result = (Target) GameClient.get().targets.elementAt(i);
  if(result.ownerName.equals(""))
  {
  mbs = result;
  return;
  }
  }
  }
  if(this.mbs != null && GameClient.get().targets.size() > 0 && GameStatus.state != 1 && GameStatus.state != 27 && GameStatus.state != 72)
  {
  if(mbs.hp < mbs.maxHp)
  {
  if(GameStatus.mapType != 0 && GameStatus.mapType != 1)
  attackMonsters();
  else
  if(GameStatus.mapType == 0 || GameStatus.mapType == 1)
  {
  AutoBot.Sleep(500);
  int khu = 2+rd.nextInt(28);
  Thread attSkill = new Thread(new AutoAttack(khu));
  attSkill.start();
  AutoBot.Sleep(500);
  }
  }
  if(mbs.hp == mbs.maxHp)
  Config.move(0, 0);
  }
  if(GameClient.get().health <= 0)
  {
  ChatSender.instance().reconnect();
  AutoBot.Sleep(500);
  }
  if(this.mbs != null && GameClient.get().targets.size() > 0 && (GameStatus.state == 1 || GameStatus.state == 27 || GameStatus.state == 72))
  {
  if(mbs.hp < mbs.maxHp)
  npc(1, 3);
  else
  if(mbs.hp == mbs.maxHp)
  {
  npc(1, 2);
  AutoBot.Sleep(500);
  npc(1, 0);
  AutoBot.Sleep(500);
  unv = true;
  }
  }
  }
  
  public void attackMonsters()
  {
  for(int i = 0; i < MapObjects.monsters.size(); i++)
  {
  Monster mon = (Monster) MapObjects.monsters.elementAt(i);
  if(mon.posX != 0 && mon.posY != 0 && canAct() && mon.hp > 0 && PickupThread.noPickableNearby() && isInWild() && mon.info().name.equals(Monster.monsterInfos[mbs.key].name))
  {
  Config.move(mon.posX, mon.posY);
  GameClient.get().action = 4;
  AutoBot.Sleep(500);
  }
  }
  }
  
  public boolean canAct()
  {
  if(GameClient.get().attackTarget != null)
  {
  return false;
  }
  return true;
  }
  
  public void npc(int npcId, int action)
  {
  if(GameStatus.state == 1 || GameStatus.state == 27 || GameStatus.state == 72)
  {
  for(int i = 0; i < MapObjects.npcs.size(); i++)
  {
  Npc npc = (Npc) MapObjects.npcs.elementAt(i);
  if(npc.info.id == 25)
  {
  AutoBot.Sleep(500);
  Config.move(npc.posX, npc.posY);
  AutoBot.Sleep(500);
  ChatSender.instance().sendPacket(25, npcId, action);
  AutoBot.Sleep(500);
  }
  }
  }
  }
  
  public boolean isInWild()
  {
  if(GameStatus.state != 1 && GameStatus.state != 27 && GameStatus.state != 72 && GameStatus.state != 38 && GameStatus.state != 10 && GameStatus.state != 17 && GameStatus.state != 22 && GameStatus.state != 32 && GameStatus.state != 43 && GameStatus.state != 48)
  return true;
  return false;
  }
  }
