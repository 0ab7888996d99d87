/*
 * Fragment task whose kind picks one of two actions. Kind 0 attaches the saved-state restarter,
 * enables saved-state handle support, then restores the controller from the registryState bundle.
 * Any other kind hands the host context to the context-aware helper and notifies its listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArraySet;

public final class StateRestoreTask
extends ExecutableAction {
    public final byte kind;
    public final BaseFragment owner;

    public StateRestoreTask(BaseFragment fragment, byte b) {
        this.kind = b;
        this.owner = fragment;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0: {
                BaseFragment fragment = this.owner;
                ((SavedStateRestarter) fragment.savedStateController.restarter).attach();
                SavedStateHandleSupport.enable(fragment);
                Bundle savedState = fragment.savedInstanceState;
                // With no saved instance state, restore is called with null.
                Bundle registryState = savedState != null ? savedState.getBundle("registryState") : null;
                fragment.savedStateController.performRestore(registryState);
                return;
            }
            default: {
                BaseFragment fragment = this.owner;
                DiskCacheHolder helper = fragment.contextAwareHelper;
                Context context = fragment.host.context;
                // The context is stored before any listener runs. Iterating the copy-on-write set
                // walks a snapshot, so listeners added during a callback are not called in this
                // pass.
                helper.value = context;
                for (ContextAvailableListener listener : (CopyOnWriteArraySet<ContextAvailableListener>) helper.executor) {
                    listener.onContextAvailable(context);
                }
                return;
            }
        }
    }
}
