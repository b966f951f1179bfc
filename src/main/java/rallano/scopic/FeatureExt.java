/*
 * Contract of feature switches and tuning values: a percent, a power and a general flag, plus
 * toggles for shake, run, shoot, grow, jump, walk, sneak, blow destruction and rotation sync,
 * along with a shoot chance.
 */
package rallano.scopic;

public interface FeatureExt {
     /**
      * The percent, power and can setters have no set prefix; their getters are getPercent,
      * getPower and getcan.
      */
     void percent(float chance);
     void power(float power);
     void can(boolean bool);
     float getPercent();
     float getPower();
     boolean getcan();
     boolean getShake();
     boolean getRun();
     boolean getShoot();
     float getShootChance();
     boolean getGrow();
     boolean getJump();
     boolean getWalk();
     boolean getSneak();
     boolean getBlowDestruction();
     void growCan(boolean grow);
     void jumpCan(boolean jump);
     void setShake(boolean shake);
     void setShakeFor(int ticks);
     void setRun(boolean run);
     void setSneak(boolean sneak);
     void setWalk(boolean walk);
     void setShoot(boolean shoot);
     void setShootChance(float chance);
     void setBlowDestruction(boolean blowDestruction);
     boolean shouldSyncRotation();
     void setSyncrotation(boolean bool);
}
