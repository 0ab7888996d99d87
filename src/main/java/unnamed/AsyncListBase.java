/*
 * Keeps an adapter's item list in step with the lists given to submitList, and reports each change
 * as insert or remove callbacks. The constructor connects an ObserverRegistry to a CanvasDelegate
 * callback and to a ConnectivityMonitor. That monitor holds an executor shared by every instance,
 * and the constructor then registers a ReferenceHolder observer. getItemCount and getItem read the
 * registry's current items. submitList replaces them either at once or through a ListDiffTask run
 * on the shared executor.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyncListBase extends StableIdAdapter {
    public final ObserverRegistry listDiffer;

    public AsyncListBase(ItemComparer itemComparer) {
        ReferenceHolder listUpdateCallbackAdapter = new ReferenceHolder(this);
        // Read only so that ObserverRegistry's static state is set up first.
        Object obj = ObserverRegistry.defaultState;
        CanvasDelegate adapterListUpdateCallback = new CanvasDelegate(this);
        ExecutorService executorService;
        // The pool is created lazily under ColorFactory.lock, so concurrent constructors create at
        // most one two-thread pool and every later instance reuses it.
        synchronized (ColorFactory.lock) {
            executorService = ColorFactory.executor;
            if (executorService == null) {
                executorService = Executors.newFixedThreadPool(2);
                ColorFactory.executor = executorService;
            }
        }
        ConnectivityMonitor config = new ConnectivityMonitor(executorService, itemComparer, (byte) 13);
        this.listDiffer = new ObserverRegistry(adapterListUpdateCallback, config);
        this.listDiffer.observers.add(listUpdateCallbackAdapter);
    }

    @Override
    public final int getItemCount() {
        return this.listDiffer.items.size();
    }

    public final Object getItem(int i) {
        return this.listDiffer.items.get(i);
    }

    public final void submitList(List list) {
        ObserverRegistry differ = this.listDiffer;
        CanvasDelegate listUpdateCallback = differ.source;
        // count rises on every call, even when nothing else changes. The diff task receives the
        // new value, so it can tell whether a newer submission has arrived since it started.
        int i = differ.count + 1;
        differ.count = i;
        List previousList = differ.pending;
        // Submitting the same list again does nothing more, and so does submitting null while
        // pending is already null. In the null branch below, previousList is therefore non-null,
        // so calling size() on it is sound.
        if (list != previousList) {
            if (list == null) {
                int size = previousList.size();
                differ.pending = null;
                differ.items = Collections.emptyList();
                listUpdateCallback.onRemoved(0, size);
                differ.visitObservers();
            } else if (previousList == null) {
                differ.pending = list;
                differ.items = Collections.unmodifiableList(list);
                listUpdateCallback.onInserted(0, list.size());
                differ.visitObservers();
            } else {
                ((Executor) differ.scheduler.target).execute(new ListDiffTask(differ, previousList, list, i));
            }
        }
    }
}
