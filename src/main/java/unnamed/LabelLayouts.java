package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * A one-style label: the text in the given text style, with the modifier applied. Recomposition
 * restarts it through RecomposeWrapper kind 5.
 */
public final class LabelLayouts {
    private LabelLayouts() {
    }

    public static void label(TextRun style, String text, ActionHandler2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1380215457);
        // 4 changed and 2 unchanged for style, 32 and 16 for text, 256 and 128 for modifier.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(style) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Everything but text, modifier (0x2) and style (0x20000) keeps Text's default.
            ContentBuilder.Text(text, modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 0x1fffc);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeWrapper(style, text, modifier, changed, (byte) 5));
        }
    }
}
