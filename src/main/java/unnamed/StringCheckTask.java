package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * HapticFeedbackJob's show-on-map write of a drawing (StringChecks.evaluate), as a block for the
 * dispatcher it is handed to. It never suspends.
 */
public final class StringCheckTask implements Function2 {
    public final String uuid;
    public final boolean shown;

    public StringCheckTask(String uuid, boolean shown, Continuation3 completion, int kind) {
        this.uuid = uuid;
        this.shown = shown;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return StringChecks.evaluate(this.uuid, this.shown);
    }
}
