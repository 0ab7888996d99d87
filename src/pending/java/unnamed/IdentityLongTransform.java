/*
 * Is a ColorInterpolator whose transform returns each long value unchanged.
 */
package unnamed;

public final class IdentityLongTransform extends ColorInterpolator {
    @Override
    public final long transform(long value) {
        return value;
    }

    public IdentityLongTransform(ColorSpace from, ColorSpace to, int steps) {
        super(from, to, steps);
    }
}
