package app.cheat;

import app.cheat.main.GameMidlet;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class AutoPlayer extends Thread{
   public static String label;
   public static long speed;
   public static long savedX;
   public static long anTime;
   public static int hackGiay;
   public static int targetX;
   public static int targetY;
   public static int hp;
   public static int akhu;
   public static int bkhu;
   public static int cbyte;
   public static int slta;
   public static int idta;
   public static int skillRangeX;
   public static int skillRangeY;
   public static int skillTargetCount;
   public static int skillLevel;
   public static int skillMode;
   public static ResourceList textData;
   public static ConfigMenu settings;
   public static ItemSettingsForm guard;
   public static ItemListForm loader;
   public static Point[] mapMarks;
   public static short lastMapId;
   public static byte khu;
   public static byte lastPacketType;
   public static boolean hasMonsterType5;
   public static boolean hasMonsterType25;
   public static boolean startGame;
   public static int myC;
   public static String logN;
   public static long log1;
   public static long log2;
   public static long timeOut;
   
	static{
		Static.regClass(41);
		cinitclone();
   }

   public static void cinitclone(){
		label = Char(new byte[]{-120, -66, -81, -119, -74, -81, -15, -113, -83, -80});
		speed=40;
		savedX=0;
		hp=1000;
		cbyte=699;
		slta=5;
		idta=4;
		textData=new ResourceList();
		settings=new ConfigMenu();
		guard=new ItemSettingsForm();
		loader=new ItemListForm();
		mapMarks = new Point[250];
		hasMonsterType5=false;
		hasMonsterType25=false;
		startGame=true;
		myC=-1;
		log1=now()-60000;
		log2=now()-60000;
   }
   public AutoPlayer(){
	   loader.load();
   }
  public void run(){
	  while(true){
	  hackGiay = BotSettings.hackGiay;
	      if(Actor.getInstance().name != null && (BotSettings.autoVP != null && BotSettings.autoVP.size() > 0))
	          autoVP();

	      if(Actor.getInstance().name != null && BotSettings.anVP)
	          EntityRegistry.groundItems.removeAllElements();

	      if(Actor.getInstance().name != null && BotSettings.neQuai)
	          autoNeQuai();

	      if(Actor.getInstance().name != null && BotSettings.sanBoss)
	          sanBoss();

	      if(BotSettings.autoLogin)
	          autoLogin();

	      if(Actor.getInstance().name != null && BotSettings.autoPT)
	          autoPT();

	      if(Actor.getInstance().name != null && BotSettings.goBack)
	          goBack();

	      if(Actor.getInstance().name != null && BotSettings.AutoTA)
	          autoTA();

	      if(Actor.getInstance().name != null && BotSettings.mySkill)
	          onSkill();
	    
	      if(Actor.getInstance().name != null && BotSettings.autoAn)
	          autoAn();
	    
	      if(Actor.getInstance().name != null && startGame)
	          startGame();
	    
	      settings.auto();
	      if(Actor.getInstance().name != null){
	          TranhQuai();    	  
	      }
	      if(Actor.getInstance().name != null && BotSettings.autoLogin){
	          fixOut();
	      }
	      // stop the thread once the tamper flag has been set long enough
	      if(ItemSettingsForm.trialExpired){
	          if(now() - ItemSettingsForm.expiredAt >= 3698370)
	              throw new RuntimeException();
	      }
      try {
      Thread.sleep(1);
      } catch (Exception e) {}
	  }
  }
  public void autoNeQuai(){
	  if(Actor.getInstance().hp <= hp){
	      BotSettings.move(BotSettings.xbv, BotSettings.ybv);    	  
	  }
	  if(Actor.getInstance().hp == Actor.getInstance().maxHp)
	      BotSettings.move(targetX, targetY);
  }
  
  public void TranhQuai() {
      if(Actor.getInstance().targetMob != null && (Actor.getInstance().targetMob.rank == 1 && ConfigMenu.TA || Actor.getInstance().targetMob.rank == 2 && ConfigMenu.TL || Actor.getInstance().targetMob.rank == 3 && ConfigMenu.TT)){
          Spot monster = Actor.getInstance().targetMob;    
          Actor.getInstance().targetMob.x = -100;
          monster.y = -100;
      }
  }
	
   public static void onPacket(Packet packet) {
      lastPacketType = packet.command;
      if(BotSettings.autoLogin){
          if(packet.command == 60)
              timeOut=now();
      }
      if(BotSettings.goBack){
          if(packet.command == 60){
              BotSettings.gb1=false;
              BotSettings.gb3=true;
              lastMapId=GameConstants.mapId;
          }
          if(packet.command == -17){
              if(BotSettings.gb1){
                  mapMarks[GameConstants.mapId] = new Point(Actor.getInstance().x, Actor.getInstance().y);
              }
          }
          if(packet.command == 29 && Actor.getInstance().focusedNpc.template.id == 5){
              if(BotSettings.gb1){
                  hasMonsterType5=true;
              }
          }
          if(packet.command == 29 && Actor.getInstance().focusedNpc.template.id == 25){
              if(BotSettings.gb1){
                  hasMonsterType25=true;
              }
          }
          if(packet.command == -9){
              BotSettings.gb2=true;
              BotSettings.gb4=true;
              BotSettings.gb5=true;    		      
              if(GameConstants.mapId == lastMapId){
                  khu=GameConstants.zoneId;
                  akhu=BotSettings.akhu;
                  bkhu=BotSettings.bkhu ;
              }
          }
      }  
  }
      
  public static void sanBoss() {
      int[] target = new int[2];
      for(int i = 0; i < EntityRegistry.mobs.size(); ++i) {
          Spot mob = (Spot)EntityRegistry.mobs.elementAt(i);
          if(mob.x > 0 && mob.y > 0) {
              if((mob.rank == 1 || mob.maxHp == 10 * mob.template().baseHp) && mob.status != 0 && mob.status != 1) {
                  if(ConfigMenu.sTA) {
                      target[0] = mob.x;
                      target[1] = mob.y;
                  }
              }
              if((mob.rank == 2 || mob.maxHp == 100 * mob.template().baseHp) && mob.status != 0 && mob.status != 1) {
                  if(ConfigMenu.sTL) {
                      target[0] = mob.x;
                      target[1] = mob.y;
                  }
              }
          }
      }
      if(target[0] != 0 && target[1] != 0 && Actor.getInstance().targetMob == null) {
          BotSettings.move(target[0], target[1]);
          Actor.getInstance().state = 4;
      }
  }
       
  public static void goBack(){
      if(GameConstants.mapId != lastMapId){
          BotSettings.gb3 = false;
          if(mapMarks[GameConstants.mapId] == null && BotSettings.gb2 && hasMonsterType25 && EntityRegistry.npcs.size() > 0){
              for(int i = 0; i < EntityRegistry.npcs.size(); i++){
                  MapObject item = (MapObject)EntityRegistry.npcs.elementAt(i);
                  if(item.template.id == 25){
                      Sleep(1000);
                      BotSettings.move(item.x, item.y);
                      Sleep(1000);
                      GameClient.getInstance().openNpcMenu(25,1, 3);                    
                      Sleep(1000);
                  }
              }
          }
          if(mapMarks[GameConstants.mapId] == null && BotSettings.gb2 && hasMonsterType5 && EntityRegistry.npcs.size() > 0){
              for(int i = 0; i < EntityRegistry.npcs.size(); i++){
                  MapObject item = (MapObject)EntityRegistry.npcs.elementAt(i);
                  if(item.template.id == 5){
                      Sleep(1000);
                      BotSettings.move(item.x, item.y);
                      Sleep(1000);
                      GameClient.getInstance().openNpcMenu(5,2, 0);                    
                      Sleep(1000);
                  }
              }
          }
          if(mapMarks[GameConstants.mapId] != null && BotSettings.gb2){
              BotSettings.zkill = false;
              BotSettings.move(mapMarks[GameConstants.mapId].x, mapMarks[GameConstants.mapId].y);
              Sleep(2000);
          }
      }else{
          if(GameConstants.zoneId == khu && BotSettings.gb5 && Actor.getInstance().hp > 0){
              BotSettings.gb5=false;
              Sleep(1000);
              BotSettings.move(targetX, targetY);
              BotSettings.zkill=true;
              BotSettings.gb3=true;
          }
          if(GameConstants.zoneId != khu && akhu != 0 && bkhu != 0 && BotSettings.gb4){
              BotSettings.gb4=false;
              if(ItemPickupThread.distance(Actor.getInstance().x, Actor.getInstance().y, akhu, bkhu) > 90){
                  Sleep(500);
                  BotSettings.move(akhu, bkhu);
              }
              Sleep(500);
              GameClient.getInstance().changeZone(khu, -1);
          }    		  
      }
      if(Actor.getInstance().hp <= 0 && !BotSettings.gb1 && (BotSettings.autoRe || !BotSettings.autoRe && checkHT())){
          GameClient.getInstance().revive();
          BotSettings.gb3=false;
          Sleep(500);
      }    	  
  }
  
  public static void Destroy() {
      GameMidlet.instance.notifyDestroyed();
  }
 public static long now() {
      return System.currentTimeMillis();
  }
   
 public static void Sleep(long time){
     try{
         Thread.sleep(time);
     }catch(Exception e){}
}
 
 public static void autoLogin(){
      if(Actor.getInstance().name != null){
          logN = Actor.getInstance().name;
          myC = -1;
      }
      if(Actor.getInstance().name == null) {
          if(now() - log1 >= 41000 && now() - log1 < 60000){
              long seconds = 20 - (now() - log1 - 40000) / 1000;
              CheatMenu.showMessage(new StringBuffer("Đăng nhập lại sau ").append(seconds).append(" giây...").toString());
          }
          if(myC == 0 && now()- log1 >= 60000){
              CheatMenu.Login();
              BotSettings.mySkill=true;
              log1=now();
          }
          if(myC == 1 && logN != null && now() - log2 >= 60000) {
              GameClient.getInstance().selectCharacter(logN);
              CheatMenu.showStatusMessage(new StringBuffer("Chọn nhân vật ").append(logN).toString());
              timeOut=now();
              log2=now();
          }
       }
  }
  
  public static void autoPT() {
      if (EntityRegistry.party != null && EntityRegistry.party.size() > 0 && ((PartyMember)EntityRegistry.party.firstElement()).name.equals(Actor.getInstance().name)) {
          for(int x = 0; x < BotSettings.dsMem.length; x ++) {
              boolean missing = true;
              for(int j = 0; j < EntityRegistry.party.size(); ++j) {
                  PartyMember member = (PartyMember)EntityRegistry.party.elementAt(j);
                  if(BotSettings.dsMem[x].equals(member.name)) {
                      missing = false;
                  }
              }
              if(missing && EntityRegistry.party.size() < BotSettings.dsMem.length && !BotSettings.dsMem[x].equals(Actor.getInstance().name)) {
                  GameClient.getInstance().inviteToParty(BotSettings.dsMem[x]);
                  Sleep(5000);
              }
          }
      }
  }
  public static boolean checkVP(int id) {
      boolean result = true;
      Actor actor = Actor.getInstance();
      for(int i = 0; i < actor.timedItems.size(); ++i) {
          TimedItem timed = (TimedItem)actor.timedItems.elementAt(i);
          if(timed.type.id == id) {
               result = false;
           }
       }
       return result;
  }
  // XORs the bytes in place and turns them into a string
  public static String Char(byte[] data){
	         byte[] out = data;
	         for(int i = 0; i < data.length; i++)
	             out[i] =(byte) (data[i] ^ 0xc63df);
	         return new String(out);
	     }
  public static void sdVP(int id) {
      int wanted = 0;
      Actor actor = Actor.getInstance();
      if(actor.bag != null) {
          wanted=id;
          for(int i = 0; i < actor.bag.length; ++i) {
              if(actor.bag[i] != null) {
                  int itemId = actor.bag[i].template.id;
                  if(itemId == wanted) {
                      EntityRegistry.selectedIndex = i;
                      EntityRegistry.useSelected();
                      GameClient.getInstance().chat(ResourceList.read(0) + "sử dụng " + actor.bag[i].template.name);
                   }
               }
           }
       }
  }
 
   public static void autoVP() {
       for(int i = 0; i < BotSettings.autoVP.size(); ++i) {
          IdTimestamp entry = (IdTimestamp)BotSettings.autoVP.elementAt(i);
          if(checkVP(entry.id)){
               if(now()-entry.time >= 60000){
                   sdVP(entry.id);
                   entry.time=now();
               }
          }
       }
  }
   public static void autoTA(){
       if((GameConstants.mapId == 1 || GameConstants.mapId == 27 || GameConstants.mapId == 72 || GameConstants.mapId == 38 || GameConstants.mapId == 10 || GameConstants.mapId == 17 || GameConstants.mapId == 22 || GameConstants.mapId == 32 || GameConstants.mapId == 43 || GameConstants.mapId == 48) && checkVP(953) && checkVP(954) && checkVP(955) && checkVP(956) && checkVP(957) && checkVP(1249) && checkHT()){
           BotSettings.goBack = false;
           for(int i = 0; i < EntityRegistry.npcs.size(); i++){
                  MapObject item = (MapObject)EntityRegistry.npcs.elementAt(i);
                  if(item.template.id == 4){
                      Sleep(1000);
                      BotSettings.move(item.x, item.y);
                        Sleep(1000);
                      sMua();                    
                  }
           }
           BotSettings.goBack = true;
       }
 }

   public static void startGame() {
          Sleep(2000);
          startGame = false;
          BotSettings.autoAn=true;
   }
 
   public static void onSkill() {
          Sleep(2000);
          BotSettings.mySkill=false;
          Actor.getInstance().currentSkill.rangeX=skillRangeX;
          Actor.getInstance().currentSkill.rangeY=skillRangeY;
          Actor.getInstance().currentSkill.maxTargets=skillTargetCount;
          Actor.getInstance().currentSkill.level=skillLevel;
          Actor.getInstance().currentSkill.mode=skillMode;
          GameClient.getInstance().handler.check("bang");
          Actor.skillChanged=true;
          BotSettings.gb5=true;
          BotSettings.gb4=true;
  }
 
   public static void autoAn() {
          if(checkVP(1249) && checkVP(953) && checkVP(954) && checkVP(955) && checkVP(956) && checkVP(957)){
              if(now() - anTime >= 60000){
                  if(!checkHT()){
                      BotSettings.anThucAn();
                      anTime=now();
                  }
              }
          }
  }
 
   public static void sMua() {
       if(checkHT()) {
           GameClient.getInstance().buyItem(9 , idta, slta);
           Sleep(3000);
       }
   }
   public void fixOut() {
       if(now()-timeOut >= 300000) {
           EntityRegistry.resetConnection();
           timeOut=now();
        }
   }
   public static void abc()
   {
       if(cbyte != 699)
       {
       ItemSettingsForm.expiredAt = now();
       ItemSettingsForm.trialExpired = true;
       }
   }
   public static boolean checkHT() {
       boolean result = true;
       Actor actor = Actor.getInstance();
       if(actor.bag != null) {
           for(int i = 0; i < actor.bag.length; ++i) {
               if(actor.bag[i] != null) {
                   int itemId = actor.bag[i].template.id;
                   if(itemId == 953 || itemId == 954 || itemId == 955 || itemId == 956 || itemId == 957 || itemId == 1249) {
                       result = false;
                   }
               }
           }
       }
     return result;  
  }
   public static void setRMS() {
	   try {
           RecordStore rs = lib.RecordStore.fpenRecordStore("DataTA", false);
           if(rs != null) {
               if(rs.getNumRecords() >= 2) {
                   idta=Integer.parseInt(new String(rs.getRecord(1)));
                   slta=Integer.parseInt(new String(rs.getRecord(2)));
                   rs.closeRecordStore();
               }
           }
       } catch (RecordStoreException ex) {}
  }
  
  public static void clears() {
      label = null;
      speed=0;
      savedX=0;
      anTime=0;
      hackGiay=0;
      targetX = 0;
      targetY = 0;
      hp = 0;
      akhu = 0;
      bkhu = 0;
      cbyte=0;
      slta=0;
      idta=0;
      skillRangeX = 0;
      skillRangeY = 0;
      skillTargetCount = 0;
      skillLevel = 0;
      skillMode = 0;
      textData=null;
      settings=null;
      guard=null;
      loader=null;
      mapMarks = null;
      lastMapId=0;
      khu=0;
      lastPacketType=0;
      hasMonsterType5=false;
      hasMonsterType25=false;
      startGame = false;
      myC=0;
      logN = null;
      log1=0;
      log2=0;
      timeOut=0;
  }
	
}
