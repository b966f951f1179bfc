/*
 * Declares setters for a box flag and for position, distance, rotation and height values, with a
 * getter only for the flag.
 */
package rallano.scopic.interfaces;

public interface BoxMaker {
    public void setBox(boolean box);

    public void setX(float x);

    public void setY(float y);

    public void setZ(float z);

    public void setDistance(float d);

    public void setRotation(float a);

    public void setHeight(float h);

    public boolean getBox();
}
