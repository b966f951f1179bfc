package rallano.scopic;

public interface FeatureExt {
     void percent(float chance);
     void power(float chance);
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
     void growCan(boolean i);
     void jumpCan(boolean i);
     void setShake(boolean i);
     void setShakeFor(int i);
     void setRun(boolean i);
     void setSneak(boolean i);
     void setWalk(boolean i);
     void setShoot(boolean i);
     void setShootChance(float i);
     void setBlowDestruction(boolean i);
     boolean shouldSyncRotation();
     void setSyncrotation(boolean bool);
}
