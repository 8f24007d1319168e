/*
 * Revive loop run every 500 ms while Config.autoHS holds and the client has a player name and
 * state id 6. Re first casts GameStatus.reviveSkillId when Config.re and Config.zkhu are set.
 * autoHS then revives each visible player whose name is in Config.nameHS and whose hp is below 1.
 * It walks over to players farther than 75 and announces each revive in chat.
 */
package game3;

public class AutoRevive extends Thread {

    @Override
    public void run() {
        while (Config.autoHS) {
            if (GameClient.instance().playerName != null && GameClient.instance().stateInfo.id == 6) {

                Re();

                autoHS();
            }
            try {
                sleep(500);
            } catch (Exception e) {
            }
        }
    }

    public void Re() {
        // Requiring zkhu skips the cast while another routine has cleared it for a trip; the
        // Config.lck wait follows each cast.
        if (Config.re && Config.zkhu) {
            ChatSender.instance().useSkill(GameStatus.reviveSkillId, -1);
            AutoBot.Sleep(Config.lck);
        }
    }

    public void autoHS() {
        for (int i = 0; i < MapObjects.players.size(); i++) {
            GameClient pt = (GameClient) MapObjects.players.elementAt(i);
            // Every pairing of player and listed name is checked, so a player matching two listed
            // names is revived twice in one pass.
            for (int k = 0; k < Config.nameHS.size(); k++) {
                String player1 = (String) Config.nameHS.elementAt(k);

                if (pt.playerName.equals(player1) && pt.hp < 1) {
                    double distance = PickupThread.distance(GameClient.instance().x, GameClient.instance().y, pt.x, pt.y);
                    if (distance > 75) {
                        int backupX = GameClient.instance().x;
                        int backupY = GameClient.instance().y;
                        // zkhu is cleared for the trip, so the routines that test it stand still
                        // until the player has moved back.
                        Config.zkhu = false;
                        Config.move(pt.x, pt.y - 5);
                        AutoBot.Sleep(500L);
                        ChatSender.instance().revive(pt.objectId);
                        AutoBot.Sleep(500L);
                        Config.move(backupX, backupY);
                        Config.zkhu = true;
                        ChatSender.instance().chat(ConfigReader.read(0) + "hồi sinh tự động " + player1);
                    } else {
                        ChatSender.instance().revive(pt.objectId);
                        ChatSender.instance().chat(ConfigReader.read(0) + "hồi sinh tự động " + player1);
                    }
                }
                try {
                    // This wait runs after every name check, so one pass over 5 players and 2
                    // names takes at least 1 s.
                    sleep(100L);
                } catch (Exception e) {
                }
            }
        }
    }
}
