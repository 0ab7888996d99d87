/*
 * Passes a single value, an empty completion or an error to a downstream observer in one of two
 * modes chosen by tag. Mode 0 tests the value against a predicate and turns a rejected value into
 * a completion. Other modes run a success callback or an error callback before passing the event
 * on, and drop events that come after the first terminal one. In every mode the upstream handle is
 * stored once from onSubscribe and replaced by the DISPOSED marker when disposed.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

// With tag 0, extra is a predicate that filters the value; otherwise extra holds the callbacks run on success and error.
public final class FilterMaybeObserver implements SingleEmitterObserver, Callback2 {
    public final byte tag;
    public final SingleEmitterObserver downstream;
    public final Object extra;
    /**
     * Null until onSubscribe accepts a handle; it becomes DISPOSED after disposal and, outside
     * mode 0, after the first success or error.
     */
    public Callback2 upstream;

    public FilterMaybeObserver(SingleEmitterObserver singleEmitterObserver, Object obj, byte b) {
        this.tag = b;
        this.downstream = singleEmitterObserver;
        this.extra = obj;
    }

    @Override
    public final void invoke() {
        byte b = this.tag;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        switch (b) {
            case 0:
                // Mode 0 swaps the marker in before disposing the old handle; other modes dispose
                // first. Either way the field ends as DISPOSED.
                Callback2 callback2 = this.upstream;
                this.upstream = disposableHelper;
                callback2.invoke();
                return;
            default:
                this.upstream.invoke();
                this.upstream = disposableHelper;
                return;
        }
    }

    @Override
    public final void onSubscribe(Callback2 callback2) {
        byte b = this.tag;
        SingleEmitterObserver singleEmitterObserver = this.downstream;
        switch (b) {
            case 0:
                // Only an accepted handle is stored and this observer, not the raw handle, is
                // given downstream as the thing to dispose.
                if (DisposableHelper.validate(this.upstream, callback2)) {
                    this.upstream = callback2;
                    singleEmitterObserver.onSubscribe(this);
                    return;
                }
                return;
            default:
                if (DisposableHelper.validate(this.upstream, callback2)) {
                    this.upstream = callback2;
                    singleEmitterObserver.onSubscribe(this);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onComplete() {
        byte b = this.tag;
        SingleEmitterObserver singleEmitterObserver = this.downstream;
        switch (b) {
            case 0:
                singleEmitterObserver.onComplete();
                return;
            default:
                Callback2 callback2 = this.upstream;
                DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
                // Outside mode 0 a completion that arrives after termination or disposal is
                // dropped.
                if (callback2 != disposableHelper) {
                    this.upstream = disposableHelper;
                    singleEmitterObserver.onComplete();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        byte b = this.tag;
        SingleEmitterObserver singleEmitterObserver = this.downstream;
        switch (b) {
            case 0:
                singleEmitterObserver.onError(th);
                return;
            default:
                Callback2 callback2 = this.upstream;
                DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
                // An error after termination cannot reach downstream again, so it goes to the
                // global uncaught-error handler.
                if (callback2 == disposableHelper) {
                    CollectionUtils3.reportUncaught(th);
                    return;
                } else {
                    reportError(th);
                    return;
                }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        boolean test;
        byte b = this.tag;
        SingleEmitterObserver singleEmitterObserver = this.downstream;
        Object obj2 = this.extra;
        switch (b) {
            case 0:
                // A predicate that throws turns into a downstream error rather than a value or a
                // completion.
                try {
                    test = ((ObjectPredicate) obj2).test(obj);
                } catch (Throwable th) {
                    ErrorReporter2.throwIfFatal(th);
                    singleEmitterObserver.onError(th);
                    return;
                }
                // A true test passes the value on; a false test ends the sequence empty through
                // onComplete.
                if (test) {
                    singleEmitterObserver.onSuccess(obj);
                    return;
                } else {
                    singleEmitterObserver.onComplete();
                    return;
                }
            default:
                Callback2 callback2 = this.upstream;
                DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
                if (callback2 != disposableHelper) {
                    try {
                        ((PropertyBinding) obj2).primary.accept(obj);
                    } catch (Throwable th2) {
                        ErrorReporter2.throwIfFatal(th2);
                        reportError(th2);
                        return;
                    }
                    // Marked terminated before the value goes downstream, so any later events are
                    // dropped or reported as uncaught.
                    this.upstream = disposableHelper;
                    singleEmitterObserver.onSuccess(obj);
                    return;
                }
                return;
        }
    }

    /**
     * Runs the error callback with the throwable; if that callback throws too, downstream receives
     * a CompositeException holding both. extra is cast to PropertyBinding here, so this only
     * applies outside mode 0.
     */
    public void reportError(Throwable th) {
        Throwable compositeException;
        try {
            ((PropertyBinding) this.extra).secondary.accept(th);
            compositeException = th;
        } catch (Throwable th2) {
            ErrorReporter2.throwIfFatal(th2);
            compositeException = new CompositeException(th, th2);
        }
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onError(compositeException);
    }
}
