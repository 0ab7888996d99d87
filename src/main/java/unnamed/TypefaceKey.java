package unnamed;

import android.graphics.Typeface;

import java.util.Objects;

/**
 * The cache key of a weighted typeface: the base typeface, its font variation settings and the
 * weight adjustment. Equal when all three are.
 */
public final class TypefaceKey {
    public final Typeface typeface;
    public final String settings;
    public final int weightAdjustment;

    public TypefaceKey(Typeface typeface, String settings, int weightAdjustment) {
        this.typeface = typeface;
        this.settings = settings;
        this.weightAdjustment = weightAdjustment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypefaceKey)) {
            return false;
        }
        TypefaceKey key = (TypefaceKey) other;
        return this.weightAdjustment == key.weightAdjustment && Objects.equals(this.typeface, key.typeface)
                && Objects.equals(this.settings, key.settings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.typeface, this.settings, this.weightAdjustment);
    }
}
