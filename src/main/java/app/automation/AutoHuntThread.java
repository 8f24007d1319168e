package app.automation;

public class AutoHuntThread extends Thread {
    public int ik = 0;

    @Override
    public void run() {
        while (Settings.autoCK) {
            if (Settings.gb3 && (GameContext.getInstance().target == null || GameContext.getInstance().target.hp <= 0)
                && Settings.dsKhu.size() > 0 && LootPicker.hasLootNearby()) {
                if (ik >= Settings.dsKhu.size()) {
                    ik = 0;
                }
                int targetZone = Integer.parseInt((String)Settings.dsKhu.elementAt(ik));
                Settings.chuyenKhu(targetZone);
                ++ik;
            }
            try {
                Thread.sleep(Settings.lck);
            } catch (Exception ex) {}
        }
    }
}
