/*
 * One observer class plays five roles, chosen by downstreamType. Mode 0 subscribes the completable
 * held in upstream once its own source completes. Mode 1 maps a success value to a completable and
 * subscribes to it. Mode 2 maps a success value to a flowable source and relays its signals. Mode
 * 3 relays a single result and also owns a RunnableDisposable. Any other value relays success, and
 * on error hands off to a billing lifecycle. The AtomicReference it extends holds the upstream
 * Disposable that DisposableHelper manages. Each callback casts delegate and upstream to the types
 * its mode needs, so the constructor arguments must match the mode.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer that acts as one of several downstream kinds; {@code downstreamType} selects the behaviour.
 */
public final class MultiTypeObserver extends AtomicReference implements CompletableObserver, Disposable, SingleEmitterObserver, StreamSubscriber, ResultCallback10 {
    public final Object delegate;
    /**
     * Values 0 to 3 select the named cases below; every other value takes the default branches.
     */
    public final byte downstreamType;
    public final Object upstream;

    /**
     * The first argument becomes delegate and the second becomes upstream, whatever the local
     * names say.
     */
    public MultiTypeObserver(Object objs, Object objs2, byte b) {
        super();
        Object upstream = objs;
        Object delegate = objs2;
        byte b2 = b;
        byte b3 = (byte) b2;
        this.downstreamType = b3;
        this.delegate = upstream;
        this.upstream = delegate;
    }

    /**
     * Mode 3: dest is stored as upstream and receives every terminal signal, while delegate is a
     * fresh RunnableDisposable that dispose() releases together with this reference.
     */
    public MultiTypeObserver(SingleEmitterObserver dest) {
        super();
        SingleEmitterObserver downstream = dest;
        byte b = (byte) 3;
        this.downstreamType = b;
        this.upstream = downstream;
        Object runnableDisposable = new RunnableDisposable();
        this.delegate = runnableDisposable;
    }

    @Override
    public final void dispose() {
        byte b = this.downstreamType;
        Object delegate = this.delegate;
        MultiTypeObserver one = this;
        switch (b) {
            case 0:
                DisposableHelper.dispose(one);
                return;
            case 1:
                DisposableHelper.dispose(one);
                return;
            case 2:
                DisposableHelper.dispose(one);
                return;
            case 3:
                DisposableHelper.dispose(one);
                DisposableHelper.dispose((RunnableDisposable) delegate);
                return;
            default:
                DisposableHelper.dispose(this);
                return;
        }
    }

    @Override
    public void onComplete() {
        byte b = this.downstreamType;
        Object one = this.delegate;
        Object two = this.upstream;
        switch (b) {
            case 0:
                SafeObserver observer = ((SafeObserver) two);
                MultiTypeObserver multiTypeObserver = this;
                CompletableObserver one2 = ((CompletableObserver) one);
                // Completion of the first source is not forwarded to delegate here. Instead, the
                // completable in upstream is subscribed with an ActionModeCallback that wraps this
                // observer and delegate.
                observer.subscribeActual(new ActionModeCallback(multiTypeObserver, (CompletableObserver) one2, false));
                return;
            case 1:
                ((CompletableObserver) one).onComplete();
                return;
            case 2:
                ((StreamSubscriber) one).onComplete();
                return;
            // Mode 3 and every unnamed mode complete through upstream as a SingleEmitterObserver.
            default:
                ((SingleEmitterObserver) two).onComplete();
        }
    }

    @Override
    public final void onError(Throwable th) {
        byte b = this.downstreamType;
        Object o = this.delegate;
        Object obj = this.upstream;
        Object one = o;
        switch (b) {
            case (byte) 0:
            // Modes 0 and 1 both report errors to the delegate CompletableObserver.
            case (byte) 1:
                ((CompletableObserver) one).onError(th);
                return;
            case (byte) 2:
                ((StreamSubscriber) one).onError(th);
                return;
            case (byte) 3:
                ((SingleEmitterObserver) obj).onError(th);
                return;
            default:
                ResultCallback10 callback10 = ((ResultCallback10) one);
                BillingClientLifecycle owner;
                try {
                    // If reading the owner from the task payload throws, that failure is reported
                    // and combined with the original error in a CompositeException for the
                    // callback, so neither error is lost.
                    BillingConnectionTask packageName = ((BillingConnectionTask) obj);
                    owner = (BillingClientLifecycle) packageName.payload;
                } catch (Throwable e) {
                    Errors.report(e);
                    CompositeException compositeException = new CompositeException(th, e);
                    callback10.onError(compositeException);
                    return;
                }
                // When the owner is found, the error is not passed on here; instead, a
                // ValueHolder9 built from this observer and the callback is registered on the
                // owner.
                owner.addListener(new ValueHolder9(this, (ResultCallback10) callback10, (byte) 24));
                return;
        }
    }

    @Override
    public void onNext(Object obj) {
        // Each item goes straight to delegate as a StreamSubscriber, which is the downstream in
        // mode 2, where onSuccess subscribes this observer to a flowable.
        Object one = obj;
        ((StreamSubscriber) this.delegate).onNext(one);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Narrows the Disposable to Callback2 and delegates to the overload below.
        onSubscribe((Callback2) disposable);
    }

    @Override
    public final void onSubscribe(Callback2 disposable) {
        byte b = this.downstreamType;
        Object one = this.delegate;
        Callback2 one2 = disposable;
        MultiTypeObserver disposable2 = this;
        switch (b) {
            case 0:
                // The delegate is told of the subscription only when setOnce returns true.
                if (DisposableHelper.setOnce(this, one2)) {
                    ((CompletableObserver) one).onSubscribe(this);
                }
                return;
            case 1:
                // Modes 1 and 2 use replace because onSuccess later subscribes this same observer
                // to a second, mapped source.
                DisposableHelper.replace(disposable2, one2);
                return;
            case 2:
                DisposableHelper.replace(disposable2, one2);
                return;
            case 3:
                DisposableHelper.setOnce(disposable2, one2);
                return;
            default:
                if (DisposableHelper.setOnce(this, one2)) {
                    ResultCallback10 callback10 = ((ResultCallback10) one);
                    callback10.onSubscribe(this);
                }
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        byte b = this.downstreamType;
        Object one = this.delegate;
        Object one2 = this.upstream;
        Object one3 = obj;
        switch (b) {
            case 1:
                SafeObserver completableSource;
                try {
                    // Any throwable from the mapper or from the null check is reported and routed
                    // through onError, which in mode 1 reaches the delegate CompletableObserver.
                    Object apply = ((Mapper3) one2).apply(one3);
                    ColorTransformFactory.checkNotNull(apply, "The mapper returned a null CompletableSource");
                    completableSource = ((SafeObserver) apply);
                } catch (Throwable th) {
                    Errors.report(th);
                    onError(th);
                    return;
                }
                // If dispose() ran while the mapper was working, the mapped completable is never
                // subscribed.
                if (!DisposableHelper.isDisposed((Disposable) get())) {
                    SafeObserver completable = completableSource;
                    MultiTypeObserver multiTypeObserver = this;
                    completable.subscribeActual((CompletableObserver) multiTypeObserver);
                }
                return;
            case 2:
                FlowableSource publisher;
                try {
                    Mapper3 function = ((Mapper3) one2);
                    Object apply2 = function.apply(one3);
                    publisher = (FlowableSource) apply2;
                } catch (Throwable th2) {
                    Errors.report(th2);
                    ((StreamSubscriber) one).onError(th2);
                    return;
                }
                // Unlike mode 1, mode 2 subscribes with no disposed check, and a mapper failure
                // goes straight to the delegate without passing through onError.
                publisher.subscribe(this);
                return;
            case 3:
                ((SingleEmitterObserver) one2).onSuccess(obj);
                return;
            default:
                ((ResultCallback10) one).onSuccess(obj);
        }
    }
}
