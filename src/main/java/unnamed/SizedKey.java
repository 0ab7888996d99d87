/*
 * Key pairing a ratio with replaceable bounds: equals compares ratio by equals and bounds
 * null-safely.
 */
package unnamed;

public final class SizedKey {
    public final Float ratio;
    public Object bounds;

    public SizedKey(Float ratio, Object bounds) {
        this.ratio = ratio;
        this.bounds = bounds;
    }

    @Override
    public final boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        return o instanceof SizedKey && ((SizedKey)o).ratio.equals(this.ratio) && ComposeParcelUtils.nullSafeEquals(((SizedKey)o).bounds, this.bounds);
    }

    @Override
    public final int hashCode() {
        // Equal keys hash alike: ratio's hash times 31 goes through Strings.combineHash and the
        // bounds hash is added.
        return this.bounds.hashCode() + Strings.combineHash(0, this.ratio.hashCode() * 0x1F, 0x1F);
    }
}
