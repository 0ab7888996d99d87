package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The composables that DelegatingComposableLambda kinds 0, 3 and 4 restart (kind 2 is
 * ContentLayouter.contentLayout): content laid out in modifier's area, a list's content stacked
 * top to bottom.
 */
public final class ModifierContents {
    private ModifierContents() {
    }

    public static void BoxContent(ActionHandler2 modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        layout((byte) 0, modifier, content, composer, changed);
    }

    public static void ListContent(ActionHandler2 modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        layout((byte) 3, modifier, content, composer, changed);
    }

    public static void GridContent(ActionHandler2 modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        layout((byte) 4, modifier, content, composer, changed);
    }

    /** 4 changed and 2 unchanged for modifier, 32 and 16 for content, as in contentLayout. */
    private static void layout(byte kind, ActionHandler2 modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(content.getKey());
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            MeasurePolicy policy = kind == 3 ? ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, RealmTransport.START_EDGE, composer, 0)
                    : DrawUtils.measurePolicy(RealmTransport.TOP_START, false);
            ModifierLayouts.layout(modifier, policy, new ContinuationBlock(content.getKey(), true, content), composer, dirty & 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DelegatingComposableLambda(modifier, content, changed, kind));
        }
    }
}
