package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function1;

/** What RecomposeWrapper's last kind composes again: a popup with options, reporting to onChange. */
public interface PopupRenderer {
    void render(PopupProperties options, Function1 onChange, Composer composer, int changed);
}
