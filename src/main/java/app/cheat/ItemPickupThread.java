package app.cheat;

public class ItemPickupThread extends Thread{
      public static double kc;
       
      static{
          Static.regClass(43);
          cinitclone();
      }

      public static void cinitclone(){
          kc = 200;
      }
      public static double distance(int x1, int y1, int x2, int y2) {
          return Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
      }
       
      @Override
      public void run(){
          while (BotSettings.NhatXa) {
              if(BotSettings.gb3) {
                  for (int i = 0; i < EntityRegistry.groundItems.size() ; i++) {
                      Monster monster = (Monster)EntityRegistry.groundItems.elementAt(i);
                      monster.marked = false;                    
                      if (monster != null && distance(Actor.getInstance().x, Actor.getInstance().y, monster.x, monster.y) <= kc) {
                          if (ConfigMenu.stateFlag1 && monster.template.id == 493 ||
                              ConfigMenu.stateFlag2 && monster.template.type == 27 ||
                              ConfigMenu.stateFlag3 && monster.template.id == 959 ||
                              ConfigMenu.stateFlag4 && monster.template.id == 213 ||
                              ConfigMenu.stateFlag5 && monster.template.id == 214 ||
                              ConfigMenu.stateFlag6 && monster.template.id == 215 ||
                              ConfigMenu.stateFlag7 && monster.template.id == 961 ||
                              ConfigMenu.stateFlag8 && monster.template.id == 958 ||
                              ConfigMenu.stateFlag9 && monster.template.id == 216 ||
                              ConfigMenu.stateFlag10 && monster.template.id == 217 ||
                              ConfigMenu.stateFlag11 && monster.template.id == 218 ||
                              ConfigMenu.stateFlag12 && monster.template.id == 960 ||
                              ConfigMenu.stateFlag13 && monster.template.id == 188 ||
                              ConfigMenu.stateFlag14 && monster.template.id == 189 ||
                              ConfigMenu.stateFlag15 && monster.template.id == 190 ||
                              ConfigMenu.stateFlag16 && monster.template.id == 191 ||
                              ConfigMenu.stateFlag17 && monster.template.id == 192 ||
                              ConfigMenu.stateFlag18 && (monster.template.id >= 155 && monster.template.id <= 179 || monster.template.id >= 203 && monster.template.id <= 207) || ConfigMenu.autoEnabled){
                              if(distance(Actor.getInstance().x, Actor.getInstance().y, monster.x, monster.y) <= 75){
                                  GameClient.getInstance().pickItem(monster.itemId);
                              }else{
                                  if(BotSettings.NhatXav2){
                                      Nhatv2(monster.dropX, monster.dropY, monster.itemId);
                                  }
                                  else{
                                      Nhatv1(monster.dropX, monster.dropY, monster.itemId);
                                   }
                              }
                              GameClient.getInstance().chat(ResourceList.read(0) + Actor.getInstance().name + ResourceList.read(14) + monster.template.name);
                              EntityRegistry.groundItems.removeElement(monster);
                          }else if (BotSettings.dsVP.size() > 0) {
                              for (int k = 0; k < BotSettings.dsVP.size(); k++) {
                                  ItemEntry item = (ItemEntry)BotSettings.dsVP.elementAt(k);
                                  if(monster.template.id == item.id) {
                                      if(distance(Actor.getInstance().x, Actor.getInstance().y, monster.x, monster.y) <= 75){
                                          GameClient.getInstance().pickItem(monster.itemId);
                                      }else{
                                          if(BotSettings.NhatXav2){
                                              Nhatv2(monster.dropX, monster.dropY, monster.itemId);
                                          }
                                          else{
                                              Nhatv1(monster.dropX, monster.dropY, monster.itemId);
                                           }
                                      }
                                      GameClient.getInstance().chat(ResourceList.read(0) + Actor.getInstance().name + ResourceList.read(14) + monster.template.name);
                                      EntityRegistry.groundItems.removeElement(monster);
                                   }
                              }
                          }                        
                      }
                   }
               }
              AutoPlayer.Sleep(500);
           }
       }
      
       public void Nhatv2(int itemX, int itemY, int itemId) {
           int mex = Actor.getInstance().x;
           int mey = Actor.getInstance().y;
           BotSettings.move(itemX,itemY);    		  
           GameClient.getInstance().pickItem(itemId);
            AutoPlayer.Sleep(500);
           BotSettings.move(itemX,itemY-5);
           GameClient.getInstance().pickItem(itemId);
            AutoPlayer.Sleep(500);
           BotSettings.move(mex,mey);
       }
      
      public void Nhatv1(int itemX, int itemY, int itemId) {
          int oldX = Actor.getInstance().x;
          int oldY = Actor.getInstance().y;
          
           Actor.getInstance().x = itemX;
           Actor.getInstance().y = itemY;
           GameClient.getInstance().pickItem(itemId);
           Actor.getInstance().x = itemX;
           Actor.getInstance().y = itemY-5;
           GameClient.getInstance().pickItem(itemId); 
           Actor.getInstance().x = oldX;
           Actor.getInstance().y = oldY;
       }
      
      public static boolean hasPickupNearby() {
          for (int i = 0; i < EntityRegistry.groundItems.size() ; i++) {
              Monster monster = (Monster)EntityRegistry.groundItems.elementAt(i);
              if(distance(Actor.getInstance().x, Actor.getInstance().y, monster.x, monster.y) <= 40){
                  if(BotSettings.NhatXa || BotSettings.AutoNhat) {
                      for (int k = 0; k < BotSettings.dsVP.size(); k++) {
                          ItemEntry item = (ItemEntry)BotSettings.dsVP.elementAt(k);
                          if(monster.template.id == item.id) {
                              return false;
                          }
                      }
                  if (ConfigMenu.stateFlag1 && monster.template.id == 493 ||
                      ConfigMenu.stateFlag2 && monster.template.type == 27 ||
                      ConfigMenu.stateFlag3 && monster.template.id == 959 ||
                      ConfigMenu.stateFlag4 && monster.template.id == 213 ||
                      ConfigMenu.stateFlag5 && monster.template.id == 214 ||
                      ConfigMenu.stateFlag6 && monster.template.id == 215 ||
                      ConfigMenu.stateFlag7 && monster.template.id == 961 ||
                      ConfigMenu.stateFlag8 && monster.template.id == 958 ||
                      ConfigMenu.stateFlag9 && monster.template.id == 216 ||
                      ConfigMenu.stateFlag10 && monster.template.id == 217 ||
                      ConfigMenu.stateFlag11 && monster.template.id == 218 ||
                      ConfigMenu.stateFlag12 && monster.template.id == 960 ||
                      ConfigMenu.stateFlag13 && monster.template.id == 188 ||
                      ConfigMenu.stateFlag14 && monster.template.id == 189 ||
                      ConfigMenu.stateFlag15 && monster.template.id == 190 ||
                      ConfigMenu.stateFlag16 && monster.template.id == 191 ||
                      ConfigMenu.stateFlag17 && monster.template.id == 192 ||
                      ConfigMenu.stateFlag18 && (monster.template.id >= 155 && monster.template.id <= 179 || monster.template.id >= 203 && monster.template.id <= 207) || ConfigMenu.autoEnabled){
                      return false;
                   }
                          
               }
           }

       }
             return true;
       }
      
      public static void clears() {
          kc=0;
      }
  }
