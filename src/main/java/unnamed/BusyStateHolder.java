/*
 * Tracks a busy state made of two observable booleans and runs work under a MutatorMutex. isBusy
 * reads both values. resetBusy clears only the second one. runWhileBusy wraps a BusyRunner and the
 * mutex in a MutateTask and runs it through ScopeRunner.runScoped.
 */
package unnamed;

import kotlin.Unit;

public final class BusyStateHolder {
    public Continuation2 pendingContinuation;
    public final MutatorMutex mutex;
    public final ObservableValues busyState;

    public BusyStateHolder(MutatorMutex mutex) {
        this.mutex = mutex;
        busyState = new ObservableValues(Boolean.FALSE);
    }

    public final void resetBusy() {
        Boolean value = Boolean.FALSE;
        busyState.valueB.setValue(value);
    }

    public final boolean isBusy() {
        ObservableValues state = this.busyState;
        // True when either value is true, so resetBusy, which clears only valueB, leaves the state
        // busy while valueA is still true.
        return (Boolean) state.valueA.getValue() || (Boolean) state.valueB.getValue();
    }

    public final Object runWhileBusy(UserInputMode source, LambdaContinuation completion) {
        BusyCallback callback = new BusyCallback(this, null, (byte) 2);
        BusyRunner runner = new BusyRunner(this, callback, source, null);
        MutatorMutex mutex = this.mutex;
        mutex.getClass();
        Object result = ScopeRunner.runScoped(new MutateTask(source, mutex, runner, null), completion);
        // The coroutine suspension marker is passed back so the caller suspends. Any finished
        // result is replaced by Unit.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
