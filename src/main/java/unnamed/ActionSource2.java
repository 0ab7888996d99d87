/*
 * Completable source whose behaviour depends on the type byte. For 0 and 1 it hands the observer a
 * RunnableDisposable, runs the action synchronously (as a RunnableAction or FileWriteTask), then
 * signals completion or the thrown error. Any other type casts the action to TransformingSource
 * and subscribes it with a ConscryptKeyFactory holding this source and the observer.
 */
package unnamed;

public final class ActionSource2 extends SafeObserver {

    public final byte type;

    public final Object action;

    public ActionSource2(Object action, byte type) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        MultiTaskRunnable multiInstance = Strategies.secondInstance;

        switch (type) {
            case 0:
                RunnableDisposable d = new RunnableDisposable(multiInstance);
                // onSubscribe is called before the action runs, so the disposable the observer
                // receives can already be disposed when the outcome is known.
                observer.onSubscribe(d);

                try {
                    RunnableAction act = (RunnableAction) action;
                    act.run();
                } catch (Throwable e) {
                    ErrorReporter2.report(e);
                    // After disposal the observer must not get signals, so the throwable goes to
                    // CollectionUtils3.onUnhandled instead of being lost.
                    if (!d.isDisposed()) {
                        observer.onError(e);
                    } else {
                        CollectionUtils3.onUnhandled(e);
                    }
                    return;
                }

                if (!d.isDisposed()) {
                    observer.onComplete();
                }
                break;

            case 1:
                d = new RunnableDisposable(multiInstance);
                observer.onSubscribe(d);

                try {
                    FileWriteTask task = (FileWriteTask) action;
                    task.call();
                } catch (Throwable e) {
                    ErrorReporter2.report(e);
                    if (!d.isDisposed()) {
                        observer.onError(e);
                    } else {
                        CollectionUtils3.onUnhandled(e);
                    }
                    return;
                }

                if (!d.isDisposed()) {
                    observer.onComplete();
                }
                break;

            default:
                TransformingSource src = (TransformingSource) action;
                src.subscribe(new ConscryptKeyFactory(this, observer));
                break;
        }
    }
}
