package app.cheat;

public class AutoZoneThread extends Thread {
    public int ik = 0;

    public void run() {
        while(BotSettings.autoCK) {
            if(BotSettings.gb3 && (GameState.current().targetMonster == null || GameState.current().targetMonster.health <= 0) && BotSettings.dsKhu.size() > 0 && ItemPickupThread.hasPickupNearby()) {
                if(ik >= BotSettings.dsKhu.size()) {
                    ik = 0;
                }
                int zkhu = Integer.parseInt((String)BotSettings.dsKhu.elementAt(ik));
                BotSettings.chuyenKhu(zkhu);
                ik++;
            }
            try {
                Thread.sleep(BotSettings.lck);
            } catch(Exception e) {
            }
        }
    }
}
