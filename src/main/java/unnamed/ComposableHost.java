package unnamed;

import androidx.compose.runtime.Composer;

/** A composable that draws its content for a layout state; JournalLambda kind 2 restarts it. */
public interface ComposableHost {
    void renderContent(LayoutStateHolder state, Composer composer, int changed);
}
