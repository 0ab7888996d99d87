package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverRegistry {
   public static final VmBridge defaultState = new VmBridge((byte) 1);
   public final CanvasDelegate source;
   public final ConnectivityMonitor scheduler;
   /**
    * Copy-on-write list: iterating sees a snapshot, so observers added or removed during a visit
    * do not disturb it.
    */
   public final CopyOnWriteArrayList observers = new CopyOnWriteArrayList();
   public final VmBridge state;
   public List pending;
   public List items = Collections.emptyList();
   public int count;

   public ObserverRegistry(CanvasDelegate source, ConnectivityMonitor scheduler) {
      this.source = source;
      this.scheduler = scheduler;
      // Every instance shares the same static defaultState object.
      this.state = defaultState;
   }

   /** Observers registered through register, in order; each key is registered once. */
   public final CopyOnWriteArrayList registered = new CopyOnWriteArrayList();

   /**
    * Registers observer under key (once per key) and then tells the callback, which may start
    * the observer's subscription.
    */
   public final void register(Object observer, Object key, Object owner, RegistrationCallback callback) {
      if (!this.registered.addIfAbsent(key)) {
         return;
      }
      callback.onRegistered(observer);
   }

   public final void visitObservers() {
      Iterator iterator = this.observers.iterator();

      while(iterator.hasNext()) {
         ReferenceHolder holder = (ReferenceHolder)iterator.next();
         AsyncListBase reference = (AsyncListBase)holder.reference;
      }

   }
}
