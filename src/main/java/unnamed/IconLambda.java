package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A tab's text slot content (kind 6, the only kind made): the caller's text composed in the
 * typography's titleSmall style, centred, merged into the text style in force.
 */
public final class IconLambda implements Function2 {
    /** TextAlign.Center. */
    private static final int TEXT_ALIGN_CENTER = 3;

    public final Function2 content;
    public final byte kind;

    public IconLambda(Function2 content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Number) second).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextRun titleSmall = ((Typography) composer.consume(JavaKeywordLookup.KEYWORD_TOKENS)).titleSmall;
            // Mask 0x17 keeps every attribute of titleSmall but the alignment.
            TextRun style = TextRun.withDefaults(titleSmall, 0L, 0L, 0L, TEXT_ALIGN_CENTER, 0L, 0x17);
            TextRun merged = ContentBuilder.merge((TextRun) composer.consume(ContentBuilder.LocalTextStyle), style);
            CompositionLocalKt.CompositionLocalProvider(ContentBuilder.LocalTextStyle.provides(merged), this.content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
