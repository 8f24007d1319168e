package bot3;

import org.junit.Test;

public class QuestTest {
    @Test
    public void dailyQuestTalksHuntsChangesZoneAndHandsIn() throws Exception {
        GameRunner.enterGame();
        GameRunner.premium("Bật auto nhiệm vụ");
        GameRunner.serverPrints("<- NPC 25 1 3 Đi làm nhiệm vụ");
        GameRunner.serverPrints("-> map 2 zone 1");
        GameRunner.serverPrints("<- CHANGE_ZONE");
        GameRunner.waitFor("two wolves killed", new GameRunner.Condition() {
            public boolean holds() {
                return GameRunner.serverLines("<- NPC 25 1 2 Trả nhiệm vụ") > 0;
            }
        }, 40000);
        GameRunner.serverPrints("<- NPC 25 1 0 Nhận nhiệm vụ");
        GameRunner.serverPrints("tiêu diệt Sói xám: ");
        // away from the school again, it still turns off
        GameRunner.waitFor("the forest", new GameRunner.Condition() {
            public boolean holds() {
                return PlayerState.mapId == 2;
            }
        }, 20000);
        GameRunner.premium("Tắt auto nhiệm vụ");
        GameRunner.waitFor("auto quest off", new GameRunner.Condition() {
            public boolean holds() {
                return !GameActions.autoNV;
            }
        });
        // TuDanh is cleared here because the menu toggle above does not reset it.
        GameActions.TuDanh = false;
    }
}
