package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** The Material theme. */
public final class PageRenderer {
    private PageRenderer() {
    }

    /**
     * Hands the colour scheme, the shapes and the typography down to content, with the
     * typography's bodyLarge merged into the text style in force. Recomposition restarts it
     * through RetainedInvoker's last kind.
     */
    public static void render(ColorScheme colorScheme, PageLoader shapes, Typography typography, ComposableLambdaImpl content, Composer composer,
            int changed) {
        composer.startRestartGroup(-2127166334);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(colorScheme) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(shapes) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(typography) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            TextRun style = ContentBuilder.merge((TextRun) composer.consume(ContentBuilder.LocalTextStyle), typography.bodyLarge);
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{PaletteLocal.KEY.provides(colorScheme),
                    TypeMappings2.DEFAULT_ENCODER.provides(shapes), JavaKeywordLookup.KEYWORD_TOKENS.provides(typography),
                    ContentBuilder.LocalTextStyle.provides(style)}, (kotlin.jvm.functions.Function2) content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RetainedInvoker(colorScheme, shapes, typography, content, changed, (byte) 3));
        }
    }
}
