package automation;

/*
 * Auto attack thread: repeatedly attacks the current target mob together with
 * nearby mobs in range, and the current target player, via ChatService.
 */
public class AttackThread extends Thread {

    public void run() {
        while (AutoSettings.attackOn) {
            if (GameState.current().targetMob != null) {
                danhQuai();
            }
            if (GameState.current().targetPlayer != null) {
                danhNguoi();
            }
            try {
                sleep(100L);
            } catch (Exception e) { }
        }
    }

    public void danhQuai() {
        SyncVector nearbyTargets = new SyncVector();
        int rangeWidth = GameState.current().attackStats.rangeX;
        int rangeHeight = GameState.current().attackStats.rangeY;
        nearbyTargets.addElement(GameState.current().targetMob);
        for (int i = 0; i < ClientHub.mobs.size() && nearbyTargets.size() < GameState.current().attackStats.maxTargets; i++) {
            GameActor mob = (GameActor) ClientHub.mobs.elementAt(i);
            if (mob.state != 1 && mob.state != 0 && !mob.equals(GameState.current().targetMob)
                    && GameState.current().targetMob.posX - rangeWidth <= mob.posX
                    && mob.posX <= GameState.current().targetMob.posX + rangeWidth
                    && GameState.current().targetMob.posY - rangeHeight <= mob.posY
                    && mob.posY <= GameState.current().targetMob.posY + rangeHeight) {
                nearbyTargets.addElement(mob);
            }
        }
        ChatService.instance().attackWith(nearbyTargets, new SyncVector(), 1);
    }

    public void danhNguoi() {
        SyncVector targets = new SyncVector();
        targets.addElement(GameState.current().targetPlayer);
        ChatService.instance().attackWith(new SyncVector(), targets, 2);
    }
}
