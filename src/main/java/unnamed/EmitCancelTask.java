package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DisposableHandle;

/**
 * Emits an interaction that ends an earlier one (a press cancel, an unfocus) on a coroutine, then
 * disposes the completion handle that would have emitted it with tryEmit had the scope ended
 * first (EmitOnCompletion). Kind 0 is the only body.
 */
public final class EmitCancelTask extends LambdaContinuation implements Function2 {
    public final byte kind;
    public final EventBus bus;
    public final ZoomTarget event;
    /** The fallback handle, or null when the scope had no job. */
    public final DisposableHandle handle;

    public EmitCancelTask(EventBus bus, ZoomTarget event, DisposableHandle handle, Continuation3 completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.bus = bus;
        this.event = event;
        this.handle = handle;
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 completion) {
        return new EmitCancelTask(this.bus, this.event, this.handle, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EmitCancelTask) create(scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                this.label = 1;
                if (this.bus.emit(this.event, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Emitted: the fallback is no longer needed.
        if (this.handle != null) {
            this.handle.dispose();
        }
        return Unit.INSTANCE;
    }
}
