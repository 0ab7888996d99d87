/*
 * Value type pairing an int with an animated flag, with two shared instances, STATIC (2, false)
 * and ANIMATED (1, true); equality and hashing use both fields.
 */
package unnamed;

public final class TextMotionSetting {

    public static final TextMotionSetting STATIC = new TextMotionSetting(2, false);
    public static final TextMotionSetting ANIMATED = new TextMotionSetting(1, true);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextMotionSetting)) return false;
        TextMotionSetting that = (TextMotionSetting)other;
        if (this.value != that.value) return false;
        return this.animated == that.animated;
    }

    @Override
    public final int hashCode() {
        // STATIC hashes to 31*2 + 1237 = 1299 and ANIMATED to 31*1 + 1231 = 1262.
        int valueHash = Integer.hashCode(this.value);
        int result = 31 * valueHash;
        return result + Boolean.hashCode(this.animated);
    }

    @Override
    public final String toString() {
        // Compares by value rather than identity, so a new TextMotionSetting(2, false) prints
        // TextMotion.Static, while any other pair such as (2, true) prints Invalid.
        return this.equals(STATIC) ? "TextMotion.Static" : (this.equals(ANIMATED) ? "TextMotion.Animated" : "Invalid");
    }

    public final int value;
    public final boolean animated;

    public TextMotionSetting(int value, boolean animated) {
        this.value = value;
        this.animated = animated;
    }
}
