package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Switch-if-empty for a maybe source. Mode 1 watches the main source: a value or an error goes
 * downstream, and completion without a value subscribes other (a Scheduler source) with a mode 0
 * observer. Mode 0 passes the fallback's signals to the same downstream, keeping its upstream in
 * the mode 1 observer (other), so disposing that one disposes both.
 */
public final class SchedulerObserver extends AtomicReference implements SingleEmitterObserver, Callback2 {
    public final SingleEmitterObserver downstream;
    public final Object other;
    public final byte mode;

    public SchedulerObserver(SingleEmitterObserver downstream, Object other, byte mode) {
        this.downstream = downstream;
        this.other = other;
        this.mode = mode;
    }

    @Override
    public final void invoke() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onSubscribe(Callback2 disposable) {
        switch (this.mode) {
            case 0:
                DisposableHelper.setOnce((AtomicReference) this.other, disposable);
                return;
            default:
                if (DisposableHelper.setOnce(this, disposable)) {
                    this.downstream.onSubscribe(this);
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object value) {
        this.downstream.onSuccess(value);
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        switch (this.mode) {
            case 0:
                this.downstream.onComplete();
                return;
            default:
                // The fallback is subscribed only while this observer is still live; the upstream
                // slot is cleared first so the fallback can take it.
                Object current = get();
                if (current != DisposableHelper.DISPOSED && compareAndSet(current, null)) {
                    ((Scheduler) this.other).subscribe(new SchedulerObserver(this.downstream, this, (byte) 0));
                }
                return;
        }
    }
}
