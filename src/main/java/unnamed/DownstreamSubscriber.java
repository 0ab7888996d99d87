/*
 * Base for a reactive-streams subscription feeding one Subscriber: the AtomicLong value itself is
 * the outstanding demand, raised through request and lowered by one per delivered item. The
 * RunnableDisposable marks termination; cancel, error and complete each dispose it, and once it is
 * disposed, onNextValue, error and complete do nothing. Subclasses hook onRequested and
 * onCancelled and may override tryError.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicLong;

public abstract class DownstreamSubscriber extends AtomicLong implements Subscription {
    public final Subscriber downstream;

    public final RunnableDisposable disposables;

    public DownstreamSubscriber(Subscriber s) {
        this.downstream = s;
        this.disposables = new RunnableDisposable();
    }

    @Override
    public final void cancel() {
        // Disposing before the hook makes later onNextValue, error and complete calls see the
        // stream as ended.
        DisposableHelper.dispose(this.disposables);
        onCancelled();
    }

    public void onCancelled() {
    }

    public void onRequested() {
    }

    public void onNextValue(Object s) {
        RunnableDisposable current = disposables;
        if (current.isDisposed()) {
            return;
        }
        // A null item becomes an error instead of reaching downstream.
        if (s == null) {
            reportError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        downstream.onNext(s);

        // Consume one unit of outstanding demand, if any.
        long current0;
        // Retries when compareAndSet loses a race and stops at zero, so 3 becomes 2 but 0 stays 0.
        do {
            current0 = this.get();
        } while (current0 != 0L && !this.compareAndSet(current0, current0 - 1L));
    }

    public final void reportError(Throwable e) {
        // By default tryError is false once terminated, so the error goes to
        // CollectionUtils3.onError instead.
        if (!tryError(e)) {
            CollectionUtils3.onError(e);
        }
    }

    public final boolean error(Throwable t) {
        if (t == null) {
            t = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }

        RunnableDisposable current = disposables;
        if (current.isDisposed()) {
            return false;
        }
        try {
            downstream.onError(t);
        } finally {
            // The stream ends even when downstream.onError throws.
            DisposableHelper.dispose(current);
        }
        return true;
    }

    public boolean tryError(Throwable t) {
        return error(t);
    }

    public final void complete() {
        RunnableDisposable current = disposables;

        if (current.isDisposed()) {
            return;
        }

        try {
            downstream.onComplete();
        } finally {
            DisposableHelper.dispose(current);
        }
    }

    @Override
    public final void request(long n) {
        // Only amounts that validate accepts reach ExecutorHelper.add and the onRequested hook.
        if (SubscriptionHelper2.validate(n)) {
            ExecutorHelper.add(this, n);

            onRequested();
        }
    }

    @Override
    public final String toString() {
        return CommonUtils3.concatFour(getClass().getSimpleName(), "{", super.toString(), "}");
    }
}
