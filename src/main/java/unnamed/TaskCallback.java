package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The suspend block a work runner launches for one WorkerContext (kind 1, built by
 * WorkRunnerRegistry's start path in DispatchRunnable2): runs the worker, then writes how the run
 * ended to the work database in one transaction (TaskCallable2 kind 3) and gives whether the work
 * must be rescheduled.
 */
public final class TaskCallback extends LambdaContinuation implements Function2 {
    public final WorkerContext owner;
    public final byte kind;

    public TaskCallback(WorkerContext owner, Continuation3 completion, byte kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Continuation3 create(Object scope, Continuation3 completion) {
        return new TaskCallback(owner, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TaskCallback) create(scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        WorkerContext owner = this.owner;
        Object resolution;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                this.label = 1;
                resolution = owner.resume(this);
                if (resolution == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                resolution = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return owner.workDatabase.runInTransaction(new TaskCallable2(resolution, owner, (byte) 3));
    }
}
