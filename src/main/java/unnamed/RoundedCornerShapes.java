/*
 * Builds corner shapes that use one corner size on all four corners: a shared default at 50
 * percent, or a new shape with a fixed size per call.
 */
package unnamed;

public abstract class RoundedCornerShapes {

    public static final CornerShape defaultShape;

    static {
        PercentCornerSize corner = new PercentCornerSize(50.0F);
        defaultShape = new CornerShape(corner, corner, corner, corner);
    }

    public static final CornerShape allCorners(float size) {
        FixedCornerSize corner = new FixedCornerSize(size);
        return new CornerShape(corner, corner, corner, corner);
    }
}
