package automation;

/*
    script qua lại khu
*/
public class AreaCycleThread extends Thread {

    public int ik = 0; // vị trí khu hiện tại trong mảng

    public void run() {
        while (AutoSettings.autoCK) {
            if (AutoSettings.gb3 && (GameState.getInstance().target == null || GameState.getInstance().target.hp <= 0) && AutoSettings.dsKhu.size() > 0 && PickupThread.hasPickupNearby()) {
                if (ik >= AutoSettings.dsKhu.size()) {
                    ik = 0; // reset về khu đầu tiên
                }
                int zoneId = Integer.parseInt((String) AutoSettings.dsKhu.elementAt(ik));
                AutoSettings.chuyenKhu(zoneId); // chuyển tới khu hiện tại
                ik++; // tăng lên khu tiếp theo
            }
            try {
                Thread.sleep(AutoSettings.lck);
            } catch (Exception e) {

            }
        }
    }
}
