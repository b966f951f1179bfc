/*
 * Declares a getter and setter pair for a single boolean emote-destroy flag.
 */
package rallano.scopic.interfaces;

public interface EmoteDestruction {
    public boolean getEmoteDestroy();
    public void setEmoteDestroy(boolean destroy);
}
