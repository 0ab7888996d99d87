package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's theme around a Compose screen (the journal's content): it hands the colour scheme down
 * the composition (PaletteLocal) and composes the content inside it. The dark scheme is used when
 * darkTheme is set, the light one otherwise. The app keeps no scheme built from the system
 * wallpaper colours, so dynamicColor falls back to the same two schemes.
 */
public final class JournalScreens {

    public static final void JournalScreen(boolean darkTheme, boolean dynamicColor, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1413307384);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(darkTheme) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(dynamicColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ColorScheme scheme = darkTheme ? ColorSchemes.darkScheme : ColorSchemes.lightScheme;
            CompositionLocalKt.CompositionLocalProvider(PaletteLocal.KEY.provides(scheme), content, composer, dirty >> 3 & 112);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A recomposition reruns the theme with the same arguments and flags.
            scope.updateScope((restartComposer, ignored) -> {
                JournalScreen(darkTheme, dynamicColor, content, (Composer) restartComposer, Flags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
