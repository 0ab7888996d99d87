package unnamed;

/**
 * The Material ripple as an indication node factory: each clickable that shows it gets its own
 * ripple node (a DeferredActionItem) on its interaction source. The ripple is bounded (clipped to
 * the clickable's bounds); color is the ripple colour, or unspecified (16L) for the colour the
 * composition's ripple configuration or content colour gives. As the colour producer of its nodes
 * it gives that colour.
 */
public final class RegistryLookupImpl implements RegistryLookup, LongProvider {
    public final boolean bounded;
    public final long color;

    public RegistryLookupImpl(boolean bounded, long color) {
        this.bounded = bounded;
        this.color = color;
    }

    /**
     * The bounded ripple. Each set bit of defaults leaves a parameter at its default: 0x1 bounded
     * (true), 0x2 the radius (unspecified: it covers the bounds), 0x4 color (unspecified).
     */
    public static RegistryLookupImpl create(int defaults, long color) {
        return new RegistryLookupImpl(true, (defaults & 4) != 0 ? 16L : color);
    }

    @Override
    public final ClosableResource create(EventBus interactionSource) {
        return new DeferredActionItem(interactionSource, this.bounded, this);
    }

    @Override
    public final long resolveValue() {
        return this.color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegistryLookupImpl)) {
            return false;
        }
        RegistryLookupImpl that = (RegistryLookupImpl) other;
        return this.bounded == that.bounded && this.color == that.color;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.bounded) * 31 + Long.hashCode(this.color);
    }
}
