/*
 * Layer effect that pairs a 64-bit packed color with an int blend mode and builds the matching
 * platform ColorFilter once, in the constructor. Equality and hashing use only the color and the
 * blend mode, so two instances can compare equal while each holds its own filter object.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter extends LayerEffect {
    public final long color;
    public final int blendMode;
    public final ColorFilter colorFilter;

    public BlendModeColorFilter(long color, int blendMode) {
        ColorFilter colorFilter;
        this.color = color;
        this.blendMode = blendMode;
        // API 29 and up get a blend-mode filter from the factory after its init call; older
        // versions get a PorterDuffColorFilter with the blend mode mapped to a PorterDuff mode.
        boolean atLeastQ = Build.VERSION.SDK_INT >= 29;
        if (atLeastQ) {
            BlendModeFilterFactory.init();
            colorFilter = BlendModeFilterFactory.create(ColorFactory.toArgb(color), Assertions.toBlendMode(blendMode));
        } else {
            colorFilter = new PorterDuffColorFilter(ColorFactory.toArgb(color), Assertions.toPorterDuffMode(blendMode));
        }
        this.colorFilter = colorFilter;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlendModeColorFilter)) {
            return false;
        }
        BlendModeColorFilter blendModeColorFilter = (BlendModeColorFilter) obj;
        return ColorComparator.colorsEqual(this.color, blendModeColorFilter.color) && this.blendMode == blendModeColorFilter.blendMode;
    }

    public final int hashCode() {
        long color = this.color;
        return Integer.hashCode(this.blendMode) + (Long.hashCode(color) * 31);
    }

    public final String toString() {
        return StringConcat.concat("BlendModeColorFilter(color=", Color2.toDisplayString(this.color), ", blendMode=", LayerStringsKt.blendModeToString(this.blendMode), ")");
    }
}
