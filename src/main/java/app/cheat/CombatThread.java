package app.cheat;

  public class CombatThread extends Thread{
      public void run() {
          while(BotSettings.TuDanh){ 	
              if(Actor.getInstance().targetMob != null){
                  danhQuai();
              }
	      if(Actor.getInstance().targetPlayer != null){
	          danhNguoi();
	      }
	      try {
	          Thread.sleep(100);
	      } catch (Exception e) {}
          }
      }
      
     public void danhQuai(){
     SyncVector sv = new SyncVector();
         int rangeX = Actor.getInstance().currentSkill.rangeX;
         int rangeY = Actor.getInstance().currentSkill.rangeY;
                            sv.addElement(Actor.getInstance().targetMob);
         for(int i = 0; i < EntityRegistry.mobs.size() ; i++) {
              if(sv.size() >= Actor.getInstance().currentSkill.maxTargets) {
                  break;
              }
              Spot monster =  (Spot)EntityRegistry.mobs.elementAt(i);
              if (monster.status != 1 && monster.status != 0 && !monster.equals(Actor.getInstance().targetMob) &&
                         Actor.getInstance().targetMob.x - rangeX <= monster.x && monster.x <= Actor.getInstance().targetMob.x + rangeX && Actor.getInstance().targetMob.y - rangeY <= monster.y && monster.y <= Actor.getInstance().targetMob.y + rangeY){
                      sv.addElement(monster);
               }
          }
           GameClient.getInstance().attack(sv, new SyncVector(), 1);    	 
       }
      
	public void danhNguoi(){    	      
      	    SyncVector sv = new SyncVector();
          sv.addElement(Actor.getInstance().targetPlayer);
           GameClient.getInstance().attack(new SyncVector(), sv, 2);
       }
  }
