package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function2;

/** Two content colours of a component's slots (ActionLambda4 kinds 3 and 4 read them). */
public final class ContentTextColors {
    public final long target;
    public final long dispatch;

    public ContentTextColors(long target, long dispatch) {
        this.target = target;
        this.dispatch = dispatch;
    }

    /** Composes content in color, with the typography's style for token merged into the text style in force. */
    public static void encode(long color, TypographyToken token, Function2 content, Composer composer, int changed) {
        TextRun style = ContentBuilder.merge((TextRun) composer.consume(ContentBuilder.LocalTextStyle), ExceptionUtils.textStyle(token, composer));
        CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{ContentColors.local.provides(new Color2(color)),
                ContentBuilder.LocalTextStyle.provides(style)}, content, composer, 0);
    }
}
