package unnamed;

import androidx.compose.ui.window.DialogProperties;

/** The window properties a dialog is shown with (back press, outside click, platform width). */
public final class DialogConfig {
    public final DialogProperties properties;

    public DialogConfig(DialogProperties properties) {
        this.properties = properties;
    }
}
