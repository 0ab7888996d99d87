package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The measure policy a column remembers for its arrangement and horizontal alignment: the shared
 * default for top and start, otherwise one policy kept until either argument changes.
 */
public final class ColumnPolicies {
    public static final ColumnPolicy DEFAULT_POLICY = new ColumnPolicy(Arrangements.TOP, RealmTransport.START_EDGE);

    private ColumnPolicies() {
    }

    public static ColumnPolicy columnMeasurePolicy(Arrangement arrangement, HorizontalBias alignment, Composer composer, int changed) {
        if (arrangement == Arrangements.TOP && alignment.equals(RealmTransport.START_EDGE)) {
            return DEFAULT_POLICY;
        }
        boolean invalid = composer.changed(arrangement) | composer.changed(alignment);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new ColumnPolicy(arrangement, alignment);
            composer.updateRememberedValue(remembered);
        }
        return (ColumnPolicy) remembered;
    }
}
