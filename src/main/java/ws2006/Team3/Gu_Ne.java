/*
 * Moves a team robot to a wall on the field's longer axis, turns the gun 90 degrees toward the
 * field, and patrols along that wall 25 units from the edges. A wider or square field picks the
 * left or right wall by starting X, and a taller field picks top or bottom by starting Y. The side
 * flags set in run() steer the aiming in onHitRobot. The versperrt flag, true only during the
 * approach, makes the scan and collision handlers stop, act and resume instead of firing normally.
 */
package ws2006.Team3;

import java.awt.Color;

import robocode.HitRobotEvent;
import robocode.ScannedRobotEvent;
import robocode.TeamRobot;
import robocode.WinEvent;

public class Gu_Ne extends TeamRobot {     boolean versperrt = false;
    /**
     * At most one of these flags is set in run(). None is set if the starting coordinate lies
     * exactly on the deciding half line.
     */
    boolean oben = false;     boolean unten = false;     boolean links = false;     boolean rechts = false;
     public void run() {       double X = getX();       double Y = getY();       double MAXX = getBattleFieldWidth();       double MAXY = getBattleFieldHeight();       double MAX_RIGHT = MAXX - 25;       double MAX_TOP = MAXY - 25;       double HAELFTE_X = MAXX / 2;       double HAELFTE_Y = MAXY / 2;       double HEADING = (int) getHeading();       setBodyColor(Color.green);       setGunColor(Color.red);       setRadarColor(Color.black);       setScanColor(Color.green);       setBulletColor(Color.green);
      // For the left wall the robot faces west (270), turning the shorter way: heading 300 turns
      // left 30, and heading 100 turns right 170.
      if ((MAXY < MAXX && X < HAELFTE_X) || (MAXY == MAXX && X < HAELFTE_X)) { if (HEADING > 270) { turnLeft(HEADING - 270); } else { turnRight(270 - HEADING); }
       // On a top or bottom wall the robot ends up facing east along it, and on a side wall it
       // faces north. Each back() then reverses to 25 units from the bottom or left wall. The
       // first loop, entered whenever neither side flag is set, patrols horizontally and never
       // exits, so the vertical loop runs only on a side wall.
       versperrt = true; links = true; } else if ((MAXY < MAXX && X > HAELFTE_X) || (MAXY == MAXX && X > HAELFTE_X)) { if (HEADING > 90) { turnLeft(HEADING - 90); } else { turnRight(90 - HEADING); } versperrt = true; rechts = true; }       else if (MAXY > MAXX && Y > HAELFTE_Y) { if (HEADING > 180) { turnRight(360 - HEADING); } else { turnLeft(HEADING); } versperrt = true; oben = true; } else if (MAXY > MAXX && Y < HAELFTE_Y) { if (HEADING > 180) { turnLeft(HEADING - 180); } else { turnRight(180 - HEADING); } versperrt = true; unten = true; }       if (links == true) { ahead(X - 25); turnRight(90);  versperrt = false; turnGunRight(90); back(Y-25); } else if (rechts == true) { ahead(MAX_RIGHT - X); turnLeft(90); versperrt = false; turnGunLeft(90); back(Y-25);} else if (oben == true) { ahead(MAX_TOP - Y); turnRight(90); versperrt = false; turnGunRight(90); back(X-25); } else if (unten == true) { ahead(Y - 25); turnLeft(90); versperrt = false; turnGunLeft(90); back(X-25); }       while ((links == false) && (rechts == false)) { ahead(MAX_RIGHT - getX()); back(getX()-25); }       while (true) { ahead(MAX_TOP - getY()); back(getY()-25); }     }
     /**
      * The gun turn is the current heading plus the bearing, plus 90 on a side wall, and it is
      * undone after firing. During the approach, an enemy within 10 degrees of dead ahead makes
      * the robot back off 50 and fire 3, while any other bearing makes it push 50 forward.
      */
     public void onHitRobot(HitRobotEvent e) { if (isTeammate(e.getName())) {return;}    if (!versperrt) {     if (links) { double winkel = (getHeading() + e.getBearing() + 90); turnGunLeft(winkel); fire(3); turnGunRight(winkel); } else if (rechts) { double winkel = (getHeading() + e.getBearing() + 90); turnGunRight(winkel); fire(3); turnGunLeft(winkel); } else if (oben) { double winkel = (getHeading() + e.getBearing()); turnGunLeft(winkel); fire(3); turnGunRight(winkel); } else if (unten) { double winkel = (getHeading() + e.getBearing()); turnGunRight(winkel); fire(3); turnGunLeft(winkel); } } else { stop();                  if (e.getBearing() > -10 && e.getBearing() < 10) {                       back(50); fire(3); } else { ahead(50); } resume(); }    }
    public void onScannedRobot(ScannedRobotEvent e) {   double entfernung = e.getDistance();
       // For an enemy more than 200 away or below 15 energy the power is 2, from 51 to 200 it is
       // 2.5, and at 50 or closer it is 3; for example, distance 100 with energy 10 gets 2. A
       // teammate seen after the approach returns early after printing and skips the color reset.
       if(isTeammate(e.getName())) { if (versperrt == false) {    System.out.println("Das ist ja Standfussball!"); return; } else { stop(); scan(); resume(); } } else { if (versperrt == true) {stop(); fire(3); scan(); resume(); } else { setBodyColor(Color.black); if (entfernung > 200 || e.getEnergy() < 15) {   fire(2); scan();  }  else if (entfernung > 50) {   fire(2.5); scan(); } else { fire(3); scan(); } } } setBodyColor(Color.green);
    }            public void onWin(WinEvent e) {    while (true) {         turnRight(30); turnLeft(30); } }
}
