/*
 * Declares conversions between this type and another: mapping packed long positions to and from a
 * root, window and screen, filling float matrices, and building a Rect2 transform.
 */
package unnamed;

public interface ColorSpace {

    long mapFrom(ColorSpace source, long position);

    boolean isSrgb();

    ColorSpace getBaseSpace();

    long getWhitePoint();

    Rect2 createTransform(ColorSpace targetSpace, boolean applyAdaptation);

    long toRoot(long position);

    void transformToScreen(float[] matrix);

    void transformFrom(ColorSpace source, float[] matrix);

    long toWindow(long position);

    long fromWindow(long position);

    long mapFromRelative(ColorSpace source, long position);

    long toScreen(long position);

    long fromScreen(long position);

}
