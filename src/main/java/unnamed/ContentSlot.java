package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Composable content held by a lambda: render composes it with the given changed flags.
 */
public interface ContentSlot {
    void render(int changed, Composer composer);
}
