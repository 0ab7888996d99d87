package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composes a slot's content in its scope once a style has been provided around it. kind 8: a text
 * field's label, composed in the label scope its decoration remembered (ContentParams).
 */
public final class StyledContentLambda implements Function2 {
    public final Function3 body;
    public final Object scope;
    public final byte kind;

    public StyledContentLambda(Function3 body, Object scope, byte kind) {
        this.body = body;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changedFlags = ((Number) second).intValue();
        // Runs when something changed or the caller forces it; otherwise the group is skipped.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // The scope is remembered once, so its slot is marked static (6).
            this.body.invoke(this.scope, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
