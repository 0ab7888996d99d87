/*
 * Ties a coroutine job to a lifecycle. If the lifecycle is already destroyed at construction, or a
 * later state change finds it at or before DESTROYED in enum order, the job is cancelled. On a
 * state change the observer also unregisters itself from the lifecycle. getSupertype exposes the
 * same job.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class LifecycleJobObserver implements StateChangeListener, HasSupertype {
    public final CoroutineContext job;
    public final EmojiCompatState lifecycle;

    public LifecycleJobObserver(EmojiCompatState lifecycle, CoroutineContext job) {
        job.getClass();
        this.lifecycle = lifecycle;
        this.job = job;
        if (((LifecycleRegistry2) lifecycle).currentState == LifecycleState.DESTROYED) {
            CoroutineBuilders.cancel(job, null);
        }
    }

    @Override // unnamed.StateChangeListener
    public final void onStateChanged(Dispatcher5 source, LifecycleEvent event) {
        EmojiCompatState lifecycle = this.lifecycle;
        if (((LifecycleRegistry2) lifecycle).currentState.compareTo(LifecycleState.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            CoroutineBuilders.cancel(this.job, null);
        }
    }

    @Override // unnamed.HasSupertype
    public final CoroutineContext getSupertype() {
        return this.job;
    }
}
