/*
 * Runs one-round Robocode battles of the team robots against sample.SittingDuck and checks where
 * they stop, whether they damage the duck, and how the team is fielded. startEngine builds a robot
 * folder and starts one engine that all tests share until closeEngine. Each test calls battle,
 * which attaches a fresh Battle listener for one blocking run. Battle records every turn's robot
 * and bullet snapshots plus the final results, which at and firedOnDuck then query.
 */
package ws2006.Team3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import org.junit.jupiter.api.*;

import robocode.BattleResults;
import robocode.control.*;
import robocode.control.events.*;
import robocode.control.snapshot.*;

/** One-round battles in Debian's Robocode engine, of the robots' jar that the build made against sample.SittingDuck. */
class BattleIT {
    /**
     * The helpers match these names with startsWith, so text the engine appends after a class name
     * still matches.
     */
    static final String GE_DE = "ws2006.Team3.Ge_De", GU_NE = "ws2006.Team3.Gu_Ne", TEAM3 = "ws2006.Team3.Team3";
    static RobocodeEngine engine;

    @BeforeAll
    static void startEngine() throws Exception {
        // The engine home is target/it-robocode, two levels above sample.
        Path sample = Paths.get("target/it-robocode/robots/sample"), jar = Paths.get(Ge_De.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        Files.createDirectories(sample);
        Files.copy(Paths.get("/usr/share/games/robocode/robots/sample/SittingDuck.class"), sample.resolve("SittingDuck.class"), StandardCopyOption.REPLACE_EXISTING);
        // resolveSibling places the robots' jar in the robots folder itself, beside sample rather
        // than inside it.
        Files.copy(jar, sample.resolveSibling(jar.getFileName()), StandardCopyOption.REPLACE_EXISTING);
        engine = new RobocodeEngine(sample.getParent().getParent().toFile());
    }

    @AfterAll
    static void closeEngine() {
        engine.close();
    }

    /** Each robot, the duck last, starts at the x, y and heading given in turn. */
    static Battle battle(int width, int height, String robot, double... starts) {
        // Starts come in triples, and integer division drops any trailing partial triple; six
        // values give two setups.
        RobotSetup[] setups = new RobotSetup[starts.length / 3];
        for (int i = 0; i < setups.length; i++) setups[i] = new RobotSetup(starts[3 * i], starts[3 * i + 1], starts[3 * i + 2]);
        Battle battle = new Battle();
        engine.addBattleListener(battle);
        // The true argument makes runBattle block until the battle ends, so the listener holds
        // complete data once it is removed.
        engine.runBattle(new BattleSpecification(new BattlefieldSpecification(width, height), 1, 450, 0.1, 100, false,
                engine.getLocalRepository(robot + ",sample.SittingDuck"), setups), true);
        // Detaching the listener keeps later battles from adding turns to this instance.
        engine.removeBattleListener(battle);
        return battle;
    }

    static class Battle extends BattleAdaptor {
        final List<IRobotSnapshot[]> turns = new ArrayList<>();
        /**
         * Holds all bullets from all turns in one list, so a bullet alive over several turns
         * appears once per turn.
         */
        final List<IBulletSnapshot> bullets = new ArrayList<>();
        /**
         * Stays null until onBattleCompleted runs.
         */
        BattleResults[] results;

        @Override
        public void onTurnEnded(TurnEndedEvent e) {
            turns.add(e.getTurnSnapshot().getRobots());
            bullets.addAll(Arrays.asList(e.getTurnSnapshot().getBullets()));
        }

        @Override
        public void onBattleCompleted(BattleCompletedEvent e) {
            results = e.getSortedResults();
        }

        Stream<IRobotSnapshot> at(String robot, double x, double y) {
            // Accepts a snapshot from any turn that lies within one pixel of the point on both
            // axes; for (60, 540), x of 59.5 counts.
            return turns.stream().flatMap(Arrays::stream).filter(r -> r.getName().startsWith(robot) && Math.abs(r.getX() - x) < 1 && Math.abs(r.getY() - y) < 1);
        }

        boolean firedOnDuck(String robot) {
            // Any result whose leader name matches and whose bullet damage is above zero counts as
            // a hit on the duck.
            return Arrays.stream(results).anyMatch(r -> r.getTeamLeaderName().startsWith(robot) && r.getBulletDamage() > 0);
        }
    }

    @Test
    void geDeStopsAtTheTopCornerOfItsHalfAndFires() {
        // Ge_De starts at x 200, left of the 400 midline; the rerun at x 600 covers the right
        // half.
        Battle left = battle(800, 600, GE_DE, 200, 300, 90, 400, 150, 0);
        assertTrue(left.at(GE_DE, 60, 540).anyMatch(r -> r.getVelocity() == 0));
        assertTrue(left.firedOnDuck(GE_DE));
        Battle right = battle(800, 600, GE_DE, 600, 300, 90, 400, 150, 0);
        assertTrue(right.at(GE_DE, 740, 540).anyMatch(r -> r.getVelocity() == 0));
        assertTrue(right.firedOnDuck(GE_DE));
        // Ge_De rams the duck beside its path until the duck runs low; it turns its gun to the duck for each shot, so none hits a wall.
        assertTrue(battle(800, 600, GE_DE, 200, 300, 0, 449, 310, 0).bullets.stream().noneMatch(b -> b.getState() == BulletState.HIT_WALL));
    }

    @Test
    void guNeTakesTheWallOfItsHalfAndFires() {
        Battle left = battle(800, 600, GU_NE, 200, 300, 0, 400, 400, 0);
        assertTrue(left.at(GU_NE, 25, 25).findAny().isPresent());
        assertTrue(left.firedOnDuck(GU_NE));
        assertTrue(battle(800, 600, GU_NE, 600, 300, 0, 400, 400, 0).at(GU_NE, 775, 25).findAny().isPresent());
        assertTrue(battle(600, 800, GU_NE, 300, 600, 0, 500, 150, 0).at(GU_NE, 25, 775).findAny().isPresent());
        assertTrue(battle(600, 800, GU_NE, 300, 200, 0, 500, 150, 0).at(GU_NE, 25, 25).findAny().isPresent());
    }

    @Test
    void team3IsFieldedAsOneTeamLedByGeDe() {
        Battle battle = battle(800, 600, TEAM3, 100, 100, 0, 700, 100, 0, 400, 500, 0);
        // The two teammates share one result entry, and the duck has the other.
        assertEquals(2, battle.results.length);
        IRobotSnapshot geDe = battle.turns.get(0)[0], guNe = battle.turns.get(0)[1];
        assertTrue(geDe.getName().startsWith(GE_DE) && geDe.getTeamName().startsWith(TEAM3) && guNe.getTeamName().equals(geDe.getTeamName()));
        // Robocode gives a team leader 200 energy, so only Ge_De leads.
        assertEquals(200, geDe.getEnergy(), 0.001);
        assertEquals(100, guNe.getEnergy(), 0.001);
    }
}
