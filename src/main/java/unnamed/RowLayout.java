package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The measure policy a row remembers for its arrangement and vertical alignment: the shared
 * default for start and top, otherwise one policy kept until either argument changes.
 */
public final class RowLayout {
    public static final RowMeasurePolicy DEFAULT_POLICY = new RowMeasurePolicy(Arrangements.START, RealmTransport.LEFT);

    private RowLayout() {
    }

    public static RowMeasurePolicy measurePolicy(RowArrangement arrangement, VerticalBias alignment, Composer composer, int changed) {
        if (arrangement == Arrangements.START && ComposeParcelUtils.areEqual(alignment, RealmTransport.LEFT)) {
            return DEFAULT_POLICY;
        }
        boolean invalid = composer.changed(arrangement) | composer.changed(alignment);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ProtocolConstants.DEFAULT_CODE) {
            remembered = new RowMeasurePolicy(arrangement, alignment);
            composer.updateRememberedValue(remembered);
        }
        return (RowMeasurePolicy) remembered;
    }

    /** The same policy, as some rows ask for it. */
    public static RowMeasurePolicy rowMeasurePolicy(RowArrangement arrangement, VerticalBias alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }
}
