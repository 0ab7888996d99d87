/*
 * When invoked with the enabled flag set, emits Unit once on the owner's event channel if the
 * owner has one; it does nothing when disabled and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnabledAction implements Function0 {
    public final boolean enabled;
    public final TextInputServiceAdapter owner;

    public EnabledAction(boolean enabled, TextInputServiceAdapter textInputServiceAdapter) {
        this.enabled = enabled;
        this.owner = textInputServiceAdapter;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            EventChannel trigger = this.owner.eventSink();
            if (trigger != null) {
                trigger.tryEmit(Unit.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
