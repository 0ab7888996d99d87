package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** The panel composable that ActionLambda kind 1 restarts. */
public final class PanelComposables {
    private PanelComposables() {
    }

    /** Composes the panel's content; state and options only go on to the restart. */
    public static void render(PanelState state, PanelOptions options, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(-1254963515);
        // Every argument counts as changed.
        if (composer.shouldExecute(true, changed & 1)) {
            content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionLambda(state, options, content, changed, (byte) 1));
        }
    }
}
