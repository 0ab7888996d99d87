/*
 * Three-argument function that ignores its receiver scope and its int argument, opens and at once
 * closes an empty replace group with a fixed key on the given Composer, and returns the content it
 * was built with.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda extends AbstractFunction implements Function3 {
    public final ContentValue content;
    public ComposeContentLambda(ContentValue content) {
        super(3);
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ReceiverScope receiver;
        Composer composer;
        receiver = (ReceiverScope) p1;
        composer = (Composer) p2;
        ((Number) p3).intValue();
        composer.startReplaceGroup(955869654);
        composer.endReplaceGroup();
        return this.content;
    }
}
