package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Content placed in a box with the modifier applied, within the layout scope it is called from.
 * Only the restart (RecomposeWrapper kind 3) names it; nothing of the scope is read. Recomposition
 * restarts it through RecomposeWrapper.
 */
public final class ScopedLayouts {
    private ScopedLayouts() {
    }

    public static void scoped(LayoutScope first, ActionHandler2 second, ContinuationBlock content, Composer composer, int changed) {
        composer.startRestartGroup(-455097121);
        // 4 changed and 2 unchanged for the first argument, 32 and 16 for the second, 256 and 128
        // for content.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(first) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(second) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The children stack from the top start corner. The modifier's slot (32/16) moves to
            // the first slot; content keeps its slot (256/128).
            MeasurePolicy boxPolicy = DrawUtils.measurePolicy(RealmTransport.TOP_START, false);
            ModifierLayouts.layout(second, boxPolicy, content, composer, dirty >> 3 & 0xe | dirty & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeWrapper(first, second, content, changed, (byte) 3));
        }
    }
}
