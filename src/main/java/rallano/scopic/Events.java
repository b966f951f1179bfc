/*
 * Contract of boolean toggles, each with a setter and a matching getter, for siphon, kill siphon,
 * block break, all-block break, XP and XP-level scaling, damage scaling and movement scaling.
 */
package rallano.scopic;

public interface Events {
    void setSiphon(boolean bool);
    void setKillSiphon(boolean bool);
    void setBlockBreak(boolean bool);
    void setAllBlockBreak(boolean bool);
    void setXpScale(boolean bool);
    void setXpLevelScale(boolean bool);
    void setDamageScaling(boolean bool);
    void setMovementScaling(boolean value);
    boolean getSiphon();
    boolean getKillSiphon();
    boolean getBlockBreak();
    boolean getAllBlockBreak();
    boolean getXpScale();
    boolean getXpLevelScale();
    boolean getDamageScaling();
    boolean getMovementScaling();
}
