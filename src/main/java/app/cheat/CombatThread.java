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
         Spot target = Actor.getInstance().targetMob;
         if (target == null) {
             return;
         }
                            sv.addElement(target);
         for(int i = 0; i < EntityRegistry.mobs.size() ; i++) {
              if(sv.size() >= Actor.getInstance().currentSkill.maxTargets) {
                  break;
              }
              Spot monster =  (Spot)EntityRegistry.mobs.elementAt(i);
              if (monster.status != 1 && monster.status != 0 && !monster.equals(target) &&
                         target.x - rangeX <= monster.x && monster.x <= target.x + rangeX && target.y - rangeY <= monster.y && monster.y <= target.y + rangeY){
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
