/*
 * Holds at most one disposable produced by the factory. onDestroy builds a new one from the
 * default coroutine context, and onResume disposes any held one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DisposableSlot implements LifecycleObserver {
    public final Function1 factory;
    public Runnable2 current;
    public DisposableSlot(Function1 factory) {
        this.factory = factory;
    }

    @Override
    public final void onCreate() {}

    @Override
    public final void onResume() {
        Runnable2 current = this.current;
        if (current != null) { current.dispose(); }
        // The slot is cleared even when it was already empty, so repeated resumes do nothing more.
        this.current = null;
    }

    @Override
    public final void onDestroy() {
        Function1 factory = this.factory;
        current = (Runnable2) factory.invoke(CoroutineBuilders.defaultContext);
    }

}
