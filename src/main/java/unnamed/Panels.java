package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The panel composable that LambdaDispatcher kind 7 restarts: it composes the panel from its state.
 */
public final class Panels {
    private Panels() {
    }

    public static void render(PanelState state, Composer composer, int changed) {
        state.render(changed, composer);
    }
}
