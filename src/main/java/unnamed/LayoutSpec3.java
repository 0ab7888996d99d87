/*
 * Defaults give a stroke width of 2, a 48 by 48 size packed into one long, an unbounded maximum
 * size and a spacing of 16. Implementers supply the times and scale.
 */
package unnamed;

public interface LayoutSpec3 {
    default float getDefaultStrokeWidth() {
        return 2.0f;
    }

    default long getDefaultSize() {
        return Hashing.packFloats(48.0f, 48.0f);
    }

    default float getMaxSize() {
        return Float.MAX_VALUE;
    }

    default float getDefaultSpacing() {
        return 16.0f;
    }

    long getStartTime();

    float getScale();

    long getEndTime();
}
