/*
 * Runs one of five deferred actions, picked by `kind` when it is built. Each action casts `first`
 * and `second` to the types that branch expects. Most branches remove a registered handle or add a
 * value to its owner's collection. One branch hands a pending snapshot to an event bus. The last
 * branch drops a view reference count and detaches the listeners when the count reaches zero.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class DeferredAction3 implements Runnable2
{
    /**
     * Selects the branch in run(): 0 to 3 are explicit, and any other value falls to the view
     * reference-count branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public DeferredAction3(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // The casts in every branch assume the caller paired `kind` with matching `first` and
        // `second` types; a mismatch throws ClassCastException here.
        switch (this.kind) {
            case 0: {
                SyncStateHolder owner = (SyncStateHolder) this.first;
                FloatStateHolder2 handle = (FloatStateHolder2) this.second;
                owner.handlers.remove(handle);
                break;
            }
            case 1: {
                ((KeyedStateHolder) this.first).objectSet.add(this.second);
                break;
            }
            // The branch only acts when a snapshot is present. A null bus skips the emit but still
            // clears the owner, so the same snapshot is never delivered twice.
            case 2: {
                SettableValue owner = (SettableValue) this.first;
                ItemSource snapshot = (ItemSource) owner.getValue();
                if (snapshot != null) {
                    DelegatingWrapper event = new DelegatingWrapper(snapshot);
                    EventBus callback = (EventBus) this.second;
                    if (callback != null) {
                        callback.tryEmit(event);
                    }
                    owner.setValue(null);
                }
                break;
            }
            case 3: {
                StateTransition dependency = (StateTransition) this.first;
                AnimatedValue observer = (AnimatedValue) this.second;
                dependency.animations.remove(observer);
                break;
            }
            default: {
                ViewHolderState holder = (ViewHolderState) this.first;
                View view = (View) this.second;
                // Each run releases one reference; for example, a count of 2 becomes 1 and leaves
                // the listeners attached.
                int count = holder.refCount - 1;
                holder.refCount = count;
                // Only the final release, taking the count from 1 to 0, clears both insets
                // listeners and removes the attach-state listener from the view.
                if (count == 0) {
                    WeakHashMap map = ViewAccessibilityCompat2.tagMap;
                    ViewListenerCompat.setInsetsListener(view, null);
                    ViewListenerCompat.setWindowInsetsListener(view, null);
                    view.removeOnAttachStateChangeListener(holder.listener);
                }
                break;
            }
        }
    }
}
