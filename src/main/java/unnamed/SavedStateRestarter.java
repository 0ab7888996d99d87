/*
 * Connects saved-state restoring to an owner's lifecycle. attach may be called only once, and only
 * while the owner is still in the INITIALIZED state. It runs the restore callback, registers a
 * lifecycle observer and marks itself attached. A call in any other state, or a second call, goes
 * to Preconditions.fail.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateRestarter {
    public final TrackableSource owner;
    public final DispatchTask3 onRestore;
    public final TaggedDispatcher components;
    public Bundle restoredState;
    public final LinkedHashMap providers;
    public boolean attached;
    public boolean restoreRequested;
    public boolean allowRestore;


    public SavedStateRestarter(TrackableSource owner, DispatchTask3 onRestore) {
        this.owner = owner;
        this.onRestore = onRestore;
        this.components = new TaggedDispatcher((byte)20);
        this.providers = new LinkedHashMap();
        // restoreRequested starts true, while attached and allowRestore start false.
        this.restoreRequested = true;
    }


    public final void attach() {
        TrackableSource owner = this.owner;

        // The state check comes first, so a second call made after initialization reports the
        // lifecycle message rather than the already-attached one.
        if (((LifecycleRegistry2)owner.getLifecycle()).currentState == LifecycleState.INITIALIZED) {
            if (!this.attached) {
                // The restore callback runs before the observer is registered.
                this.onRestore.invoke();
                owner.getLifecycle().addObserver(new ActivityLifecycleObserver(this, (byte)2));
                this.attached = true;
            } else {
                Preconditions.fail("SavedStateRegistry was already attached.");
            }
        } else {
            Preconditions.fail("Restarter must be created only during owner's initialization stage");
        }
    }
}
