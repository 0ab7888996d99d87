/*
 * Forwards each non-null value downstream while get() is nonzero, recording every emission with
 * ExecutorHelper.produced. When get() is zero, mode 0 drops the value silently and any other mode
 * reports a MissingBackpressureException instead. A null value is reported as a
 * NullPointerException rather than forwarded.
 */
package unnamed;

import org.reactivestreams.Subscriber;

import io.reactivex.exceptions.MissingBackpressureException;

public final class BackpressureSubscriber extends DownstreamSubscriber {
    public final byte mode;

    public BackpressureSubscriber(Subscriber actual, byte mode) {
        super(actual);
        this.mode = mode;
    }

    @Override
    public void onNextValue(Object value) {
        // A disposed subscriber ignores every value, null ones included, because this check runs
        // first.
        if (disposables.isDisposed()) {
            return;
        }
        String message;
        if (value == null) {
            message = "onNext called with null. Null values are generally not allowed in 2.x operators and sources.";
            reportError(new NullPointerException(message));
            return;
        }
        if (get() != 0L) {
            downstream.onNext(value);
            ExecutorHelper.produced(this, 1L);
        } else {
            switch (this.mode) {
                case 0:
                    break;
                default:
                    message = "create: could not emit value due to lack of requests";
                    reportError(new MissingBackpressureException(message, 0));
                    break;
            }
        }
    }

    private void noop() {

    }
}
