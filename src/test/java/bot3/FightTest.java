/*
 * Exercises the mod's fighting features in the forest map: auto attack, slaughter, avoiding chosen
 * kinds of mob, boss hunting, retreating on low hp, the daily quest refusal and fake skill. Most
 * tests change to a zone of their own first, whose mobs are fresh on a first visit, so deaths and
 * drops from one test don't reach another. Results are read from the server's printed lines, from
 * mob hp and positions, and from the mod's static fields. After each test, stop clears every fight
 * switch and target, pauses and heals, so the next test starts idle at full hp.
 */
package bot3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import bot3.main.Screen;

public class FightTest {
    @BeforeClass
    public static void enter() throws Exception {
        GameRunner.enterGame();
        GameRunner.walkToForest();
    }

    @After
    public void stop() throws Exception {
        GameActions.TuDanh = false;
        GameActions.TanSat = false;
        GameActions.sanBoss = false;
        GameActions.neQuai = false;
        GameActions.autoNV = false;
        GameState.current().target = null;
        GameState.current().targetPlayer = null;
        GameState.current().state = 0;
        // The pause gives the fight threads time to see their switches off before the potions are
        // drunk.
        Thread.sleep(700);
        GameRunner.heal();
    }

    private static void dead(final Mob mob) throws Exception {
        GameRunner.waitFor("the mob's death", new GameRunner.Condition() {
            public boolean holds() {
                // A mob counts as dead once its hp reaches 0.
                return mob.hp == 0;
            }
        });
    }

    @Test
    public void autoAttackHitsTheTargetAndTheMobsInSkillRangeThenAPlayer() throws Exception {
        GameRunner.zone(10);
        Mob wolf = GameRunner.mob(220, 180), other = GameRunner.mob(260, 120);
        GameState.current().target = wolf;
        GameRunner.premium("Bật tự đánh");
        // A single ATTACK line is expected to name both the target and the other mob in skill
        // range, with kind 1.
        GameRunner.serverPrints("<- ATTACK mobs " + wolf.id + " " + other.id + " chars kind 1");
        dead(wolf);
        // Once the target dies the mod clears it before moving on.
        GameRunner.waitFor("the dead target dropped", new GameRunner.Condition() {
            public boolean holds() {
                return GameState.current().target == null;
            }
        });
        GameState.current().targetPlayer = (GameState) MapView.chars.elementAt(1);
        // With a player target the attack is expected to name Kenji under kind 2 and no mob.
        GameRunner.serverPrints("<- ATTACK mobs chars Kenji kind 2");
        GameRunner.premium("Tắt tự đánh");
    }

    @Test
    public void slaughterWalksToEachMobInRangeAndFightsIt() throws Exception {
        GameRunner.zone(11);
        // The start point (40, 120) becomes slaughter's return point, which the last check reads
        // from AutoBot.targetX.
        GameActions.move(40, 120);
        GameRunner.clearServerLines();
        GameRunner.premium("Bật tàn sát");
        dead(GameRunner.mob(150, 150));
        dead(GameRunner.mob(220, 180));
        dead(GameRunner.mob(260, 120));
        GameRunner.premium("Tắt tàn sát");
        // The mobs at 400,250, 480,300 and 520,150 lie outside the range and are never walked to.
        assertTrue(GameRunner.serverLines("<- MOVE 150,150") >= 1);
        assertEquals(0, GameRunner.serverLines("<- MOVE 400,250") + GameRunner.serverLines("<- MOVE 480,300")
                + GameRunner.serverLines("<- MOVE 520,150"));
        assertEquals(40, AutoBot.targetX);
    }

    @Test
    public void slaughterKeepsToItsRangeAndLeavesTownsAlone() {
        // With ats and bts at 100 and kc at 300, the test expects x 400, which is 300 from 100, to
        // pass and 401 to fail, so the edge itself is in range.
        GameActions.ckc = false;
        GameActions.ats = 100;
        GameActions.bts = 100;
        AutoAttackThread.kc = 300;
        assertTrue(AutoAttackThread.inRange(400, 100));
        assertFalse(AutoAttackThread.inRange(401, 100));
        // ckc lifts the range limit, so even (5000, 5000) passes.
        GameActions.ckc = true;
        assertTrue(AutoAttackThread.inRange(5000, 5000));
        GameActions.ckc = false;
        // The map id is saved so that each town can be set in turn, then restored. Both
        // isAllowedMap and AutoHunter.canFight must refuse every town.
        short map = PlayerState.mapId;
        int[] towns = {1, 27, 72, 38, 10, 17, 22, 32, 43, 48};
        for (int i = 0; i < towns.length; i++) {
            PlayerState.mapId = (short) towns[i];
            assertFalse(AutoAttackThread.isAllowedMap());
            assertFalse(new AutoHunter().canFight());
        }
        PlayerState.mapId = map;
        assertTrue(AutoAttackThread.isAllowedMap());
    }

    @Test
    public void avoidingDropsTheChosenKindsOfTarget() throws Exception {
        GameRunner.zone(12);
        Mob elite = GameRunner.mob(400, 250), leader = GameRunner.mob(480, 300), beast = GameRunner.mob(520, 150);
        // Each row switches on one of TA, TL and TT, so one kind is avoided per round.
        boolean[][] flags = {{true, false, false}, {false, true, false}, {false, false, true}};
        Mob[] kinds = {elite, leader, beast};
        for (int i = 0; i < 3; i++) {
            AutoMenu.TA = flags[i][0];
            AutoMenu.TL = flags[i][1];
            AutoMenu.TT = flags[i][2];
            // the kinds not chosen are kept
            GameState.current().target = kinds[(i + 1) % 3].posX < 0 ? GameRunner.mob(150, 150) : kinds[(i + 1) % 3];
            // The pause gives the avoid check time to act on the kept target. A kind dropped in an
            // earlier round already has a negative posX, so the mob at 150,150 is used in its
            // place.
            Thread.sleep(200);
            assertNotNull(GameState.current().target);
            GameState.current().target = kinds[i];
            final Mob mob = kinds[i];
            GameRunner.waitFor("the target dropped", new GameRunner.Condition() {
                public boolean holds() {
                    // A dropped mob has its target cleared and is moved off the map to x −100.
                    return GameState.current().target == null && mob.posX == -100;
                }
            });
        }
        // All three are reset so later tests fight every kind.
        AutoMenu.TA = AutoMenu.TL = AutoMenu.TT = false;
    }

    @Test
    public void slaughterOverTheWholeMapLeavesTheAvoidedMobsOffTheMap() throws Exception {
        GameRunner.zone(16);
        // Whole-map slaughter with all three kinds avoided must kill the ordinary mob and drop the
        // rest.
        GameActions.ckc = true;
        AutoMenu.TA = AutoMenu.TL = AutoMenu.TT = true;
        GameRunner.clearServerLines();
        GameRunner.premium("Bật tàn sát");
        final Mob elite = GameRunner.mob(400, 250), leader = GameRunner.mob(480, 300), beast = GameRunner.mob(520, 150);
        dead(GameRunner.mob(150, 150));
        GameRunner.waitFor("the avoided mobs dropped", new GameRunner.Condition() {
            public boolean holds() {
                return elite.posX == -100 && leader.posX == -100 && beast.posX == -100;
            }
        }, 30000);
        // a pass of slaughter over the dropped mobs
        Thread.sleep(1000);
        GameRunner.premium("Tắt tàn sát");
        // No move to −100,−100 shows slaughter never walked to the mobs it had dropped.
        assertEquals(0, GameRunner.serverLines("<- MOVE -100,-100"));
        GameActions.ckc = false;
        AutoMenu.TA = AutoMenu.TL = AutoMenu.TT = false;
    }

    @Test
    public void bossHuntGoesToTheChosenKindAndFightsIt() throws Exception {
        GameRunner.zone(13);
        // With sTL false the hunt walks to the mob at 400,250 and attacks it. With sTL true, in a
        // fresh zone, it heads for the one at 480,300.
        AutoMenu.sTL = false;
        GameRunner.premium("Bật săn boss");
        Mob elite = GameRunner.mob(400, 250);
        GameRunner.serverPrints("<- MOVE 400,250");
        GameRunner.serverPrints("<- ATTACK mobs " + elite.id + " chars kind 1");
        GameRunner.premium("Tắt săn boss");
        AutoMenu.sTL = true;
        // State and target are cleared between the two hunts so the second starts idle.
        GameState.current().state = 0;
        GameState.current().target = null;
        GameRunner.zone(14);
        GameActions.sanBoss = true;
        GameRunner.serverPrints("<- MOVE 480,300");
    }

    @Test
    public void lowHpRetreatsToTheSafePointAndFullHpGoesBack() throws Exception {
        GameRunner.zone(15);
        // with no return point yet, né quái's safe point is also the return point
        AutoBot.targetX = AutoBot.targetY = 0;
        // The character stands at (60, 200) when né quái is turned on, and that point becomes both
        // the safe point and the return point.
        GameActions.move(60, 200);
        GameRunner.premium("Bật né quái");
        assertEquals(60, AutoBot.targetX);
        assertEquals(200, AutoBot.targetY);
        GameRunner.premium("Tắt né quái");
        // Turning slaughter on and off at (100, 100) sets the return point there. The next né quái
        // at (60, 200) then sets only the safe point, as xbv shows.
        GameActions.move(100, 100);
        GameRunner.premium("Bật tàn sát");
        GameRunner.premium("Tắt tàn sát");
        GameActions.move(60, 200);
        GameRunner.premium("Bật né quái");
        assertEquals(60, GameActions.xbv);
        GameActions.move(480, 290);
        GameRunner.clearServerLines();
        // the leader hits back until hp is low
        final Mob leader = GameRunner.mob(480, 300);
        // Up to 100 attacks 100 ms apart make the leader hit back until hp falls to AutoBot.hp or
        // below.
        for (int i = 0; i < 100 && GameState.current().hp > AutoBot.hp; i++) {
            ObjList mobs = new ObjList();
            mobs.addElement(leader);
            ChatManager.getInstance().attack(mobs, new ObjList(), 1);
            Thread.sleep(100);
        }
        // Low hp sends the character to the safe point; once healed it goes back to the return
        // point.
        GameRunner.serverPrints("<- MOVE 60,200");
        GameRunner.heal();
        GameRunner.serverPrints("<- MOVE 100,100");
        GameRunner.premium("Tắt né quái");
    }

    @Test
    public void dailyQuestRefusesOutsideSchool() throws Exception {
        // After setup the character is in the forest, not the school, so turning the quest on is
        // refused and the switch stays off.
        GameRunner.premium("Bật auto nhiệm vụ");
        assertEquals("Vui lòng đến trường để bật tính năng này!", Screen.alert);
        assertFalse(GameActions.autoNV);
    }

    @Test
    public void fakeSkillSetsTheSkillAndSaysSo() throws Exception {
        // Each choice is expected to announce the skill in chat and set the client's skillId to
        // the value checked.
        GameRunner.premium("Fake Skill", "Kiếm", "Kiếm 7x");
        GameRunner.serverPrints("<- CHAT fake skill 7x kiếm");
        assertEquals(61, GameState.current().player.client.skillId);
        GameRunner.premium("Fake Skill", "Cung", "Cung 10x");
        GameRunner.serverPrints("<- CHAT fake skill 10x cung");
        assertEquals(82, GameState.current().player.client.skillId);
    }
}
