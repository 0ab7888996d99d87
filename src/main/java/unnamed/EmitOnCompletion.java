package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Completion handlers that hand an interaction to an event bus without suspending. Kind 0: when
 * the job ends (cancelled or not), the press cancel is emitted, so a press never stays open.
 */
public final class EmitOnCompletion implements Function1 {
    public final byte kind;
    public final EventBus bus;
    public final ZoomTarget event;

    public EmitOnCompletion(EventBus bus, ZoomTarget event, byte kind) {
        this.kind = kind;
        this.bus = bus;
        this.event = event;
    }

    @Override
    public final Object invoke(Object cause) {
        this.bus.tryEmit(this.event);
        return Unit.INSTANCE;
    }
}
