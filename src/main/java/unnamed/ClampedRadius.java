/*
 * Holds a fixed corner radius and reports it limited to what a given rectangle can fit. Equality
 * and hashing depend on the radius alone.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class ClampedRadius implements RectMeasure {
    public final float radius;

    public ClampedRadius(float radius) {
        this.radius = radius;
    }

    // Keeps the radius between zero and half of the shorter side.
    @Override
    public final float computeThreshold(RectF bounds) {
        // Example: radius 30 in a 40 by 100 rect gives min(20, 50) = 20, so 20 is returned; a
        // radius of 12 comes back unchanged.
        return NumberRanges.clamp(this.radius, 0.0f, Math.min(bounds.width() / 2.0f, bounds.height() / 2.0f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClampedRadius)) {
            return false;
        }
        if (this.radius != ((ClampedRadius) obj).radius) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, which gives 31 plus the Float hash of the radius.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.radius)});
    }
}
