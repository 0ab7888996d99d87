package unnamed;

/** Composition locals that override how Material components draw. */
public final class OverrideKeys {
    private OverrideKeys() {
    }

    /**
     * The ripple configuration (a RippleConfigHolder); its default has no overrides. A provided
     * null turns the ripples of Material components off.
     */
    public static final PolicyHolder RIPPLE_COLOR_KEY = new PolicyHolder(new LazyProvider3((byte) 24), (byte) 0);
}
