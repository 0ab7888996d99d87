package unnamed;

/**
 * The ripple configuration a composition provides (OverrideKeys.RIPPLE_COLOR_KEY): color replaces
 * the ripple colour unless it is unspecified (16L), and rippleAlpha, when set, the default ripple
 * alphas. The default configuration sets neither.
 */
public final class RippleConfigHolder {
    public final long color;
    public final RippleAlpha rippleAlpha;

    public RippleConfigHolder() {
        this(16L, null);
    }

    public RippleConfigHolder(long color, RippleAlpha rippleAlpha) {
        this.color = color;
        this.rippleAlpha = rippleAlpha;
    }
}
