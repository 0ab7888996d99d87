/*
 * Composes content under a key with the labelLarge text style from the current Typography. It
 * skips the whole group when the composer reports that nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyedComposable implements Function2 {
    public final ContinuationBlock $content;
    public final long $key;
    public final Padding $scope;

    public KeyedComposable(long j, Padding scope, ContinuationBlock content) {
        this.$key = j;
        this.$scope = scope;
        this.$content = content;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The low two bits of i equal 2 when no argument changed. If shouldExecute then returns
        // false, the group is skipped.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        // The Typography is read from the composition local held in KEYWORD_TOKENS.
        TextRun textStyle = ((Typography) composer.consume(JavaKeywordLookup.KEYWORD_TOKENS)).labelLarge;
        // The scope and the content go into a composable lambda under the fixed key 417635459.
        ComposableLambda content = Builders.composableLambda(417635459, new ActionLambda4(this.$scope, this.$content, (byte) 1), composer);
        ContentBuilder.provideStyle(this.$key, textStyle, content, composer, 384);
    }
}
