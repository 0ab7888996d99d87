/*
 * Resolves a packed long color for a DeferredActionItem by trying three sources in order: the
 * item's own config, then a RippleConfigHolder found through NodeLocals, then the local content
 * color. At each of the first two sources, a result of 16 falls through to the next source.
 */
package unnamed;

public final class FallbackLongProvider implements LongProvider {
    public final Object source;

    public FallbackLongProvider(Object source) {
        this.source = source;
    }

    public long resolveValue() {
        // The source must be a DeferredActionItem; any other object fails here with
        // ClassCastException.
        DeferredActionItem sheetState = (DeferredActionItem) source;
        long containerColor = sheetState.config.resolveValue();
        if (containerColor != 16L) {
            return containerColor;
        }

        RippleConfigHolder rippleHost = (RippleConfigHolder) NodeLocals.currentValueOf(sheetState, OverrideKeys.RIPPLE_COLOR_KEY);
        if (rippleHost != null) {
            long rippleColor = rippleHost.color;
            if (rippleColor != 16L) {
                return rippleColor;
            }
        }

        // This last source has no 16 check, so its packed value is returned as it is.
        Color2 fallbackColor = (Color2) NodeLocals.currentValueOf(sheetState, ContentColors.local);
        return fallbackColor.packed;
    }
}
