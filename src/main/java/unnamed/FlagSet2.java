/*
 * Immutable bundle of five text layout flags plus links to up to three other instances; the int
 * constructor decodes a bit mask, always sets bidi, and points parent, fallback and baseline at
 * the same given instance.
 */
package unnamed;

public final class FlagSet2 {

    public final boolean bidi;
    public final boolean fixedWidth;
    public final boolean kerning;
    public final boolean ligatures;
    public final boolean wrapEnabled;
    public final FlagSet2 baseline;
    public final FlagSet2 parent;
    public final FlagSet2 fallback;

    public static final FlagSet2 defaults;

    static {
        // 2047 has bits 1, 2, 32, 512 and 1024 set: fixedWidth and wrapEnabled true, no links,
        // kerning and ligatures off.
        FlagSet2 parent = new FlagSet2(null, 2047);
        // 2012 clears bits 1, 2 and 32 but keeps 512 and 1024, so defaults have both flags false,
        // all three links set to the 2047 instance, and kerning and ligatures off.
        defaults = new FlagSet2(parent, 2012);
    }

    // Bit 1 and 2 set the flags directly, bit 32 drops the parent,
    // bits 512 and 1024 clear kerning and ligatures.
    public FlagSet2(FlagSet2 parent, int flags) {

        this(
                (flags & 1) != 0,
                (flags & 2) != 0,
                (flags & 32) != 0 ? null : parent,
                true,
                (flags & 32) != 0 ? null : parent,
                (flags & 32) != 0 ? null : parent,
                (flags & 512) == 0,
                (flags & 1024) == 0
        );
    }

    public FlagSet2(
            boolean fixedWidth,
            boolean wrapEnabled,
            FlagSet2 parent,
            boolean bidi,
            FlagSet2 fallback,
            FlagSet2 baseline,
            boolean kerning,
            boolean ligatures
    ) {
        this.fixedWidth = fixedWidth;
        this.wrapEnabled = wrapEnabled;
        this.parent = parent;
        this.bidi = bidi;
        this.fallback = fallback;
        this.baseline = baseline;
        this.kerning = kerning;
        this.ligatures = ligatures;
    }
}
