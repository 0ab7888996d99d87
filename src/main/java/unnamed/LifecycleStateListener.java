/*
 * Ties a value's lifetime to lifecycle events through a shared holder. On the event with ordinal 1
 * it builds a value by calling factory with the owner and stores it in the holder. On ordinal 4 it
 * closes the stored job and clears the holder. Every other event does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LifecycleStateListener implements StateChangeListener {
    public final RendererHolder owner;
    public final ValueHolder7 holder;
    public final Function1 factory;

    public LifecycleStateListener(RendererHolder observedOwner, ValueHolder7 reference, Function1 function1) {
        owner = observedOwner;
        holder = reference;
        factory = function1;
    }

    @Override
    public final void onStateChanged(Dispatcher5 source, LifecycleEvent event) {
        switch (event.ordinal()) {
            case 1: {
                RendererHolder owner = LifecycleStateListener.this.owner;
                Object result = LifecycleStateListener.this.factory.invoke(owner);
                LifecycleStateListener.this.holder.value = result;
                break;
            }
            case 4: {
                // The stored value is cast to CancelableJob, so factory must produce one or null,
                // and null is skipped. Clearing the holder afterwards means a second ordinal-4
                // event finds null and closes nothing.
                CancelableJob job = (CancelableJob) LifecycleStateListener.this.holder.value;
                if (job != null) {
                    job.closeAll();
                }
                LifecycleStateListener.this.holder.value = null;
                break;
            }
        }
    }
}
