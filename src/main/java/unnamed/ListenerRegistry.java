/*
 * Tears down every registered loader when cleared: each loader's task is cancelled, its orphaned
 * observer detached, and the task unregistered and reset, after which the sparse array is emptied.
 */
package unnamed;

public class ListenerRegistry extends CloseableViewModel {
    public static final LockSentinel SENTINEL_LOCK = new LockSentinel();
    public final ObjectSparseArray listeners = new ObjectSparseArray(0);
    public boolean released = false;

    @Override
    public final void onCleared() {
        LoaderInfo loader;
        TaskLoader listener;
        ObjectSparseArray arr = this.listeners;
        int count = arr.size;

        for (int i = 0; i < count; i++) {
            loader = (LoaderInfo) arr.valueAt(i);
            listener = loader.listenerHolder;
            // Cancelling comes before unregistering, while the task still points at this loader.
            listener.cancelLoad();
            listener.abandoned = true;

            StatusResult holder = loader.orphanedResult;
            if (holder != null) {
                loader.removeObserver(holder);
            }

            LoaderInfo owner = listener.listener;
            if (owner != null) {

                // A mismatch stops the whole teardown at once, leaving later loaders and the array
                // untouched.
                if (owner != loader) {
                    ThrowHelper.failArgument("Attempting to unregister the wrong listener");
                    return;
                }

                listener.listener = null;
                if (holder != null) {
                    boolean flag = holder.flag;
                }
                listener.reset = true;
                listener.started = false;
                // abandoned, set true above, ends false once the task is reset.
                listener.abandoned = false;
                listener.contentChanged = false;

            } else {
                ThrowHelper.failState("No listener register");
                return;
            }
        }

        int size = arr.size;
        Object[] arr2 = arr.values;

        for (int i = 0; i < size; i++) {
            // Nulling each slot drops the references before size goes to 0.
            arr2[i] = null;
        }

        arr.size = 0;
    }
}
