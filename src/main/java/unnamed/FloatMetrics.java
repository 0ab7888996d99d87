/*
 * Reports x and y offsets per layout direction, plus opacity and zoom, as floats.
 */
package unnamed;

public interface FloatMetrics {
    float getOffsetX(LayoutDirection layoutDirection);

    float getOffsetY(LayoutDirection layoutDirection);

    float getOpacity();

    float getZoom();
}
