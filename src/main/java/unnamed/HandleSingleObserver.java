package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Moves the signals of a maybe source onto a scheduler (observeOn): each terminal signal is kept
 * and the downstream is called from a task run by the scheduler. The reference holds the upstream
 * until a signal arrives, then the scheduled task.
 */
public final class HandleSingleObserver extends AtomicReference implements SingleEmitterObserver, Callback2, Runnable {
    public final SingleEmitterObserver downstream;
    public final Handle scheduler;
    public Object value;
    public Throwable error;

    public HandleSingleObserver(SingleEmitterObserver downstream, Handle scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public final void invoke() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onSubscribe(Callback2 disposable) {
        if (DisposableHelper.setOnce(this, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        this.value = value;
        DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
    }

    @Override
    public final void onError(Throwable error) {
        this.error = error;
        DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
    }

    @Override
    public final void onComplete() {
        DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
    }

    @Override
    public final void run() {
        Throwable error = this.error;
        if (error != null) {
            this.error = null;
            this.downstream.onError(error);
            return;
        }
        Object value = this.value;
        if (value != null) {
            this.value = null;
            this.downstream.onSuccess(value);
            return;
        }
        this.downstream.onComplete();
    }
}
