/*
 * Runs as a two-argument suspend lambda that calls the held TaskInvoker with EmptyList.INSTANCE
 * and completes with Unit. invoke builds a fresh copy through create, bound to the given
 * continuation, and runs that copy's invokeSuspend. The variant byte is carried into each copy,
 * although both variants take the same steps.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendAction extends LambdaContinuation implements Function2 {
    public final byte variant;
    public final TaskInvoker block;

    public SuspendAction(TaskInvoker taskInvoker, Continuation3 j, byte variant) {
        // Arity 2 matches Function2; the continuation j is handed to the base class.
        super(2, j);
        this.variant = variant;
        this.block = taskInvoker;
    }

    @Override
    public final Continuation3 create(Object obj, Continuation3 j) {
        byte b = this.variant;
        TaskInvoker taskInvoker = this.block;
        // Variant 0 stays 0 and any other value becomes 1, so a copy never holds a variant other
        // than these two.
        switch (b) {
            case 0:
                return new SuspendAction(taskInvoker, j, (byte) 0);
        }
        return new SuspendAction(taskInvoker, j, (byte) 1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        // The first argument is cast but only passed to create, which does not use it.
        HasSupertype xb = (HasSupertype) obj;
        Continuation3 j = (Continuation3) obj2;
        switch (b) {
            case 0:
                return ((SuspendAction) create(xb, j)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendAction) create(xb, j)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.variant;
        EmptyList emptyList = EmptyList.INSTANCE;
        TaskInvoker taskInvoker = this.block;
        switch (b) {
            case 0:
                // The incoming result goes through ResultUtils.throwOnFailure before the invoker
                // is called; the body has no suspension point, so it finishes in one step.
                ResultUtils.throwOnFailure(obj);
                taskInvoker.invoke(emptyList);
                break;
            default:
                ResultUtils.throwOnFailure(obj);
                taskInvoker.invoke(emptyList);
                break;
        }
        return Unit.INSTANCE;
    }
}
