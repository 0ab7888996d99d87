package unnamed;

import androidx.compose.ui.window.DialogProperties;

public final class DialogConfigs {
    /** What a dialog gets when its caller gives no properties: the library's defaults. */
    public static final DialogConfig DEFAULT = new DialogConfig(new DialogProperties());

    private DialogConfigs() {
    }
}
