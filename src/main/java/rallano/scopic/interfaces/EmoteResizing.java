/*
 * Declares accessors for emote and limb resizing flags and a float resizing factor; the flag
 * setters are setEmote and enableLimb.
 */
package rallano.scopic.interfaces;

public interface EmoteResizing {
    public boolean getEmoteResizing();
    public boolean getLimbResizing();
    public float getResizingFactor();
    public void setEmote(boolean resize);
    public void enableLimb(boolean resize);
    public void setResizingFactor(float factor);
}
