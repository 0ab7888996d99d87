package unnamed;

import androidx.compose.runtime.Composer;

/** The icon composable (material3 Icon). */
public abstract class Icons {
    /**
     * Draws painter tinted with tint, fitted into modifier's bounds (24 dp where the painter has
     * no size of its own), with contentDescription for accessibility. defaults bit 4 leaves
     * modifier empty and bit 8 takes the tint from the content colour; an unspecified tint (16)
     * draws the painter in its own colours.
     */
    public static final void icon(AnimationNode painter, String contentDescription, ActionHandler2 modifier, long tint, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1142959010);
        if ((defaults & 4) != 0) {
            modifier = EmptyModifier.INSTANCE;
        }
        if ((defaults & 8) != 0) {
            tint = ((Color2) composer.consume(ContentColors.local)).packed;
        }
        boolean invalid = composer.changed(painter) | composer.changed(tint);
        Object tinted = composer.rememberedValue();
        if (invalid || tinted == ProtocolConstants.DEFAULT_CODE) {
            tinted = new TintedPainter(painter, tint == 16L ? null : new BlendModeColorFilter(tint, 5));
            composer.updateRememberedValue(tinted);
        }
        // 0x7fc00000 in both halves is an unspecified size (NaN): such painters get the default
        long size = painter.getIntrinsicSize();
        if (size == 9205357640488583168L || Float.isInfinite(Float.intBitsToFloat((int) (size >> 32))) && Float.isInfinite(Float.intBitsToFloat((int) size))) {
            modifier = modifier.then(SizeModifiers.size(EmptyModifier.INSTANCE, 24.0F));
        }
        // The tinted painter is compared by instance (8), the description keeps the caller's bits
        // and the modifier, possibly replaced above, is compared again; 120 takes the image's
        // default alignment, scale (fit), alpha and filter.
        ComposeParcelUtils.TaggedText((AnimationNode) tinted, contentDescription, modifier, null, null, 1.0F, composer, 8 | changed & 113, 120);
        composer.endReplaceGroup();
    }
}
