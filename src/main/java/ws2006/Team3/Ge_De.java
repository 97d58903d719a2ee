/*
 * Drives a team robot north to 60 units below the top wall, then toward the nearer side wall, and
 * after that shuttles back and forth across the field forever. The shared versperrt flag is true
 * during this approach, and while it is, scan events stop the robot briefly and fire full power at
 * non-teammates. After the approach, scans fire with power that falls with distance. Ramming an
 * enemy fires with power chosen by that enemy's remaining energy.
 */
package ws2006.Team3;

import java.awt.Color;

import robocode.HitRobotEvent;
import robocode.HitWallEvent;
import robocode.ScannedRobotEvent;
import robocode.TeamRobot;
import robocode.WinEvent;

/**
 * True only while run() drives to the corner; the event handlers read it to choose between
 * stop-and-resume handling and normal fire.
 */
public class Ge_De extends TeamRobot {     boolean versperrt = false;

     public void run() {       double X = getX();       double Y = getY();       double MAXY = getBattleFieldHeight();
      double MAXX = getBattleFieldWidth();       double HEADING = (int) getHeading();
      double MAX_TOP = MAXY - 60;       double MAX_RIGHT = MAXX - 60;       double HAELFTE_Y = MAXY / 2;       double HAELFTE_X = MAXX / 2;       int links_h = 0;       int rechts_h = 0;
       double MAX = Math.max(getBattleFieldWidth(), getBattleFieldHeight());
      System.out.println(HEADING);

       setBodyColor(Color.cyan);       setGunColor(Color.black);       setRadarColor(Color.black);       setScanColor(Color.cyan);       setBulletColor(Color.cyan);
       // Turns to heading 0 (north) the shorter way: heading 300 turns right 60, heading 100 turns
       // left 100.
       if (HEADING > 180) { turnRight(360 - (HEADING)); } else { turnLeft(HEADING); }
       // The else-if covers every X, so exactly one side is chosen. After driving north, the robot
       // faces the near side wall, drives to 60 units from it, then turns 145 more degrees before
       // the shuttle loop.
       if (X < HAELFTE_X) { links_h = 1; versperrt = true; } else if (X >= HAELFTE_X) { rechts_h = 1; versperrt = true; }       if (links_h == 1) {  ahead(MAX_TOP - Y); turnLeft(90); ahead(X - 60); versperrt = false; turnLeft(145); } else if (rechts_h == 1) { ahead(MAX_TOP - Y); turnRight(90); ahead(MAX_RIGHT - X); versperrt = false; turnRight(145); }
       while (true) {   ahead(MAX); turnLeft(180); }
     }
     /**
      * The gun turns by the body-relative bearing and turns back by the same amount after firing.
      * For enemy energy 20 it fires 3 twice with a 20-unit backward step, for 12 it fires 2, for 5
      * it fires 1, for 3 it fires 0.5 and for 1 it fires 0.1. At 0.4 or below it fires 2 without
      * turning the gun.
      */
     public void onHitRobot(HitRobotEvent e) { if (isTeammate(e.getName())) {return;}    if (e.getEnergy() > 16) { double winkel = e.getBearing(); turnGunRight(winkel); fire(3); back(20); fire(3); turnGunLeft(winkel);  } else if (e.getEnergy() > 10) { double winkel = e.getBearing(); turnGunRight(winkel); fire(2); turnGunLeft(winkel);  } else if (e.getEnergy() > 4) { double winkel = e.getBearing(); turnGunRight(winkel); fire(1); turnGunLeft(winkel); } else if (e.getEnergy() > 2) { double winkel = e.getBearing(); turnGunRight(winkel); fire(0.5); turnGunLeft(winkel); } else if (e.getEnergy() > 0.4) { double winkel = e.getBearing(); turnGunRight(winkel); fire(0.1); turnGunLeft(winkel); } else { fire(2); }
    }
     /**
      * Power falls with distance: 150 gives 3, 300 gives 2.5, 450 gives 2 and 600 gives 0.5. The
      * body turns black while an enemy is handled and is set back to cyan at the end.
      */
     public void onScannedRobot(ScannedRobotEvent e) {   if(isTeammate(e.getName())) {    if(versperrt) { stop(); scan(); resume(); } } else { if (versperrt) { stop(); fire(3); scan(); resume(); } else { setBodyColor(Color.black); double entfernung = e.getDistance();    if (entfernung < 200) {fire(3); scan(); } else if (entfernung < 350) {  fire(2.5); scan(); } else if (entfernung < 500) { fire(2); scan(); } else { fire(0.5); scan(); } } } setBodyColor(Color.cyan);
    }
     /**
      * setBack does not block, so the move is only queued here.
      */
     public void onHitWall(HitWallEvent e) { setBack(40);     }
     /**
      * Rocks 30 degrees each way without end after a win.
      */
     public void onWin(WinEvent e) {    while (true) {         turnRight(30); turnLeft(30); } }
}
