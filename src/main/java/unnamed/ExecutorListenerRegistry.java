/*
 * Stores listeners together with the Executor each should run on. addListener holds the registry's
 * lock and puts every listener into one ConcurrentHashMap stored under the MiscUtils.class key.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/** Registry of listeners keyed by event type, each with the {@link Executor} it runs on. */
public final class ExecutorListenerRegistry implements EventPublisher, EventSubscriber {
  public ArrayDeque pendingQueue;
  public final HashMap listenersByType;

  public ExecutorListenerRegistry() {
    DefaultExecutor chain = DefaultExecutor.INSTANCE;
    this.listenersByType = new HashMap<>();
    this.pendingQueue = new ArrayDeque<>();
  }

  public final void addListener(Executor executor, EventHandler listener) {
    synchronized (this) {
      // The inner map is created on the first registration; adding the same listener again
      // replaces its executor.
      if (!this.listenersByType.containsKey(MiscUtils.class)) {
        this.listenersByType.put(MiscUtils.class, new ConcurrentHashMap());
      }
      ((ConcurrentHashMap) this.listenersByType.get(MiscUtils.class)).put(listener, executor);
    }
  }
}
