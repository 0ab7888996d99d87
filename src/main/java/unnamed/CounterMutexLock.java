package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * A coroutine mutex that counts the holds taken through lock. Both suspend functions run their
 * own state machine and return Unit once the mutex is held, or COROUTINE_SUSPENDED meanwhile.
 */
public final class CounterMutexLock {
    public final SuspendLock mutex = new SuspendLockImpl();
    public int count;

    /** Suspends until the mutex is held for owner, then counts the hold. */
    public final Object lock(Object owner, Continuation completion) {
        ContinuationWrapper frame;
        if (completion instanceof ContinuationWrapper && (((ContinuationWrapper) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationWrapper) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationWrapper(this, (InterceptedContinuation2) completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                frame.L$0 = owner;
                frame.label = 1;
                if (this.mutex.lock(owner, frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.count++;
        return Unit.INSTANCE;
    }

    /** Takes the mutex at once when it is free for owner; otherwise suspends until it is. */
    public final Object acquire(Object owner, Continuation completion) {
        CoroutineState frame;
        if (completion instanceof CoroutineState && (((CoroutineState) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (CoroutineState) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CoroutineState(this, (InterceptedContinuation2) completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                SuspendLock state = this.mutex;
                frame.state = state;
                frame.done = state.tryLock(owner);
                if (!frame.done) {
                    frame.label = 1;
                    if (state.lock(owner, frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
