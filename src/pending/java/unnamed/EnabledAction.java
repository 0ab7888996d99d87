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
        // Emits only when enabled and a sink exists. It returns Unit either way.
        if (this.enabled) {
            Transformer2 transformer2 = this.owner.eventSink();
            if (transformer2 != null) {
                Unit unit = Unit.INSTANCE;
                ((EventChannel) transformer2).emit(unit);
            }
        }
        return Unit.INSTANCE;
    }
}
