/*
 * Pairs a size with a modifier as a value object whose equality, hash and text all come from both
 * fields.
 */
package unnamed;

public final class SizeAndModifier {
    public final Features size;
    public final Callback4 modifier;

    public SizeAndModifier(Features size, Callback4 modifier) {
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SizeAndModifier)) {
            return false;
        } else {
            SizeAndModifier that = (SizeAndModifier)other;
            // Size is compared with its own equals, so it must be non-null; the modifier goes
            // through nullSafeEquals.
            if (this.size.equals(that.size) && ComposeParcelUtils.nullSafeEquals(this.modifier, that.modifier)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines both hashes with a factor of 31: size hash 2 and modifier hash 5 give 67.
        return this.modifier.hashCode() + this.size.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "SizeAndModifier(size=" + this.size + ", modifier=" + this.modifier + ')';
    }
}
