package unnamed;

import androidx.compose.runtime.Composer;

/**
 * A panel's state as the panel composables receive it; the panel composes from it through render.
 * Nothing in the tree builds one.
 */
public interface PanelState {
    void render(int changed, Composer composer);
}
