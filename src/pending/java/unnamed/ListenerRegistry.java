package unnamed;

public class ListenerRegistry extends CloseableViewModel {
    public static final LockSentinel SENTINEL_LOCK = new LockSentinel();
    public final ObjectSparseArray listeners = new ObjectSparseArray(0);
    public boolean released = false;

    /**
     * Resets every registered listener, detaches any pending observer, then empties the array.
     */
    @Override
    public final void onCleared() {
        LoaderInfo loader;
        ListenerRegistration listener;
        ObjectSparseArray arr = this.listeners;
        int count = arr.size;

        for (int i = 0; i < count; i++) {
            loader = (LoaderInfo) arr.valueAt(i);
            listener = loader.listenerHolder;
            listener.reset();
            listener.released = true;

            StatusResult holder = loader.pendingResponse;
            if (holder != null) {
                loader.removeObserver(holder);
            }

            LoaderInfo owner = listener.owner;
            if (owner != null) {

                // A mismatch or missing owner ends the whole clear. Later entries are not
                // processed and the array keeps its contents.
                if (owner != loader) {
                    ThrowHelper.illegalArgument("Attempting to unregister the wrong listener");
                    return;
                }

                listener.owner = null;
                if (holder != null) {
                    boolean flag = holder.flag;
                }
                listener.removed = true;
                listener.armed = false;
                listener.released = false;
                listener.pending = false;

            } else {
                ThrowHelper.illegalState("No listener register");
                return;
            }
        }

        int size = arr.size;
        Object[] arr2 = arr.values;

        // Slots are nulled before the size drops to zero so the values are not kept reachable.
        for (int i = 0; i < size; i++) {
            arr2[i] = null;
        }

        arr.size = 0;
    }
}
