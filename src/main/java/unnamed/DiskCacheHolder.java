/*
 * Holds two untyped slots, executor and value, whose contents depend on which constructor and
 * methods are used. The slots can hold a looper executor with a listener key, a lazily built disk
 * cache, a lazily fetched provider result, a channel transport picker, or a connectivity state
 * with queued callbacks. Each method casts the slots to the types it expects, so an instance must
 * be used only with the methods that match how it was set up. Both lazy getters use double-checked
 * locking on the volatile value field, so creation runs at most once under the instance lock.
 */
package unnamed;

import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

public final class DiskCacheHolder implements Provider3 {
   public Object executor;
   public volatile Object value;

   /**
    * Posts work through the given looper and keys the listener by its identity and type; the
    * listener must be non-null and the type non-empty.
    */
   public DiskCacheHolder(Looper looper, Object listener, String listenerType) {
      Executor looperExecutor = new DispatchingExecutor(looper);
      this.executor = looperExecutor;
      Preconditions5.checkNotNull(listener, "Listener must not be null");
      Preconditions5.checkNotEmpty(listenerType);
      IdentityKey2 key = new IdentityKey2(listener, listenerType);
      this.value = key;
   }

   public DiskCacheHolder(Object executor) {
      this.executor = executor;
   }

   public DiskCacheHolder() {
      CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
      this.executor = listeners;
   }

   public DiskCacheHolder(int unused) {
   }

   /**
    * Wraps the notifier in a task and runs it on the executor slot, which must hold an Executor
    * such as the looper one set up by the first constructor.
    */
   public void post(ListenerNotifier notifier) {
      TaggedRunnable task = new TaggedRunnable(this, notifier, (byte)21, false);
      ((Executor)this.executor).execute(task);
   }

   /**
    * Expects executor to hold a TypedBuffer whose data is a ContextHolder2. The first call builds
    * a disk store of the configured size in the "image_manager_disk_cache" folder under the
    * context's cache directory.
    */
   public FileResolver getDiskCache() {
      if ((FileResolver)this.value == null) {
         synchronized(this) {
            if ((FileResolver)this.value == null) {
               TypedBuffer config = (TypedBuffer)this.executor;
               File cacheDir = ((ContextHolder2)config.data).context.getCacheDir();
               DiskLruCacheStore store = null;
               File directory;
               if (cacheDir == null) {
                  directory = null;
               } else {
                  directory = new File(cacheDir, "image_manager_disk_cache");
               }

               // An existing folder is reused as it is; otherwise mkdirs must succeed, or store
               // stays null and the fallback below is used.
               if (directory != null && (directory.isDirectory() || directory.mkdirs())) {
                  long size = config.size;
                  store = new DiskLruCacheStore(directory, size);
               }

               this.value = store;
            }

            // Use the fallback when no cache directory is available
            if ((FileResolver)this.value == null) {
               AppUtils fallback = new AppUtils((byte)11);
               this.value = fallback;
            }
         }
      }

      return (FileResolver)this.value;
   }

   @Override
   public Object get() {
      if (this.value == null) {
         synchronized(this) {
            if (this.value == null) {
               Provider3 provider = (Provider3)this.executor;
               Object created = provider.get();
               ScopeFactory.checkArgumentNotNull(created, "Argument must not be null");
               this.value = created;
            }
         }
      }

      return this.value;
   }

   /**
    * Expects executor to hold an InternalChannel. A shut-down channel and a channel with no picker
    * yet both get the delayed transport, and the no-picker case also queues a task on the serial
    * executor. Otherwise the pick result decides, with waitForReady counting only when it is
    * exactly Boolean.TRUE, so null counts as false.
    */
   public RequestTransformer load(PickArguments args) {
      SubchannelPicker picker = ((InternalChannel)this.executor).picker;
      if (((InternalChannel)this.executor).shutdown.get()) {
         return ((InternalChannel)this.executor).delayedTransport;
      } else if (picker == null) {
         InternalChannel channel = (InternalChannel)this.executor;
         TaskRunnable task = new TaskRunnable(this, (byte)13);
         channel.serialExecutor.execute(task);
         return ((InternalChannel)this.executor).delayedTransport;
      } else {
         PickOutcome outcome = picker.pick(args);
         CallConfig settings = args.callSettings;
         RequestTransformer transport = TransportUtils.transportFromPick(outcome, Boolean.TRUE.equals(settings.waitForReady));
         if (transport != null) {
            return transport;
         } else {
            return ((InternalChannel)this.executor).delayedTransport;
         }
      }
   }

   public void setState(ConnectivityState newState) {
      NullChecks.checkNotNull(newState, "newState");
      // A repeated state is ignored, and once the state is SHUTDOWN no later state is accepted.
      if ((ConnectivityState)this.value != newState && (ConnectivityState)this.value != ConnectivityState.SHUTDOWN) {
         this.value = newState;
         if (!((ArrayList)this.executor).isEmpty()) {
            ArrayList listeners = (ArrayList)this.executor;
            // The list is swapped for a fresh one before the callbacks run, so each queued binding
            // runs once, and any binding added during dispatch waits for the next change.
            this.executor = new ArrayList();

            for (ExecutorBinding binding : (ArrayList<ExecutorBinding>)listeners) {
               binding.executor.execute(binding.runner);
            }
         }
      }

   }
}
