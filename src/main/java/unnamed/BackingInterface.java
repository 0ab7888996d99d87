package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Draws a single-row top app bar from the values AppBarKt.AppBar gathered (modifier, title and
 * subtitle styles, navigation icon, actions, expanded height, window insets and colours).
 * AppBarKt.defaultShape hands one down the composition, so a screen can put its own bar in place.
 */
public interface BackingInterface {
    void invoke(RenderConfig config, Composer composer, int changed);
}
