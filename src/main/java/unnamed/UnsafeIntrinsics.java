/*
 * Atomic helper for AbstractFuture3 built on sun.misc.Unsafe. The static initializer obtains an
 * Unsafe and the memory offsets of the future's waiters, listeners and value fields and of
 * ThreadNode's owner and next fields. The compare-and-set methods swap those fields through
 * AppUtils2.compareAndSetLoop. The clear methods use them to replace the listener or waiter list
 * with a sentinel in one atomic swap and return the old list. Every operation reads the static
 * UNSAFE and offsets, so each depends on initialization having succeeded.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeIntrinsics extends HeatmapUtils {
   public static final Unsafe UNSAFE;
   public static final long listenersOffset;
   public static final long nextOffset;
   public static final long threadOffset;
   public static final long valueOffset;
   public static final long waitersOffset;

   // Resolves Unsafe and the field offsets; on failure the offsets keep their defaults.
   static {
      // The locals start at 0 and null so each final field is assigned exactly once at the end,
      // whichever path the initializer takes.
      long waiters = 0L;
      long listeners = 0L;
      long value = 0L;
      long thread = 0L;
      long next = 0L;
      Unsafe resolved = null;
      initialization: {
         Unsafe unsafe;
         try {
            // getUnsafe throws SecurityException for callers outside the boot class path, which
            // leads to the fallbacks below.
            unsafe = Unsafe.getUnsafe();
         } catch (SecurityException e) {
            try {
               Object[] arguments = {new UnsafeFetcher((byte) 5)};
               try {
                  // AccessController is reached by reflection, so this class still loads where
                  // that class is absent; if the privileged call fails, reflectUnsafe reads the
                  // field directly.
                  unsafe = (Unsafe) Class.forName("java.security.AccessController")
                        .getMethod("doPrivileged", PrivilegedExceptionAction.class).invoke(null, arguments);
               } catch (Exception reflectionFailure) {
                  unsafe = reflectUnsafe();
               }
            } catch (Exception failure) {
               // If both fallbacks fail, failWith is called and the labeled break skips the offset
               // lookups, leaving UNSAFE null and every offset 0.
               Preconditions.failWith("Could not initialize intrinsics", failure);
               break initialization;
            }
         }

         try {
            // These names must match the declared fields of AbstractFuture3 and ThreadNode; a
            // mismatch makes getDeclaredField throw, and throwRuntime is called.
            waiters = unsafe.objectFieldOffset(AbstractFuture3.class.getDeclaredField("waiters"));
            listeners = unsafe.objectFieldOffset(AbstractFuture3.class.getDeclaredField("listeners"));
            value = unsafe.objectFieldOffset(AbstractFuture3.class.getDeclaredField("value"));
            thread = unsafe.objectFieldOffset(ThreadNode.class.getDeclaredField("owner"));
            next = unsafe.objectFieldOffset(ThreadNode.class.getDeclaredField("next"));
            // UNSAFE is assigned only after all five offsets resolve, so a partial failure never
            // publishes an Unsafe with missing offsets.
            resolved = unsafe;
         } catch (NoSuchFieldException e) {
            DispatchHelper.throwRuntime(e);
         }
      }

      waitersOffset = waiters;
      listenersOffset = listeners;
      valueOffset = value;
      threadOffset = thread;
      nextOffset = next;
      UNSAFE = resolved;
   }

   /**
    * Scans Unsafe's declared fields, making each accessible, and returns the first that holds an
    * Unsafe; if none does it throws NoSuchFieldError.
    */
   public static Unsafe reflectUnsafe() throws IllegalAccessException {
      Field[] fields = Unsafe.class.getDeclaredFields();
      int count = fields.length;

      for (int i = 0; i < count; ++i) {
         Field field = fields[i];
         field.setAccessible(true);
         Object candidate = field.get(null);
         if (Unsafe.class.isInstance(candidate)) {
            return Unsafe.class.cast(candidate);
         }
      }

      throw new NoSuchFieldError("the Unsafe");
   }

   @Override
   public final ErrorHolder clearWaiter(AbstractFuture3 future) {
      ErrorHolder result;
      do {
         // Reads the listeners list and swaps in TOMBSTONE, retrying when another thread changed
         // it in between; if TOMBSTONE is already present it is returned unchanged, so a second
         // call returns TOMBSTONE.
         result = future.listeners;
         if (ErrorHolder.TOMBSTONE == result) {
            return result;
         }
      } while (!this.compareAndSetFirst(future, result, ErrorHolder.TOMBSTONE));

      return result;
   }

   @Override
   public final ThreadNode clearWriter(AbstractFuture3 future) {
      ThreadNode writer;
      do {
         // Same swap for waiters, with UNOWNED as the sentinel that a repeat call returns.
         writer = future.waiters;
         if (ThreadNode.UNOWNED == writer) {
            return writer;
         }
      } while (!this.compareAndSetWaiter(future, writer, ThreadNode.UNOWNED));

      return writer;
   }

   @Override
   public final void setNext(ThreadNode node, ThreadNode next) {
      // Plain writes through the stored offsets, with no compare step.
      UNSAFE.putObject(node, nextOffset, next);
   }

   @Override
   public final void setWaiter(ThreadNode threadNode, Thread thread) {
      UNSAFE.putObject(threadNode, threadOffset, thread);
   }

   @Override
   public final boolean compareAndSetFirst(AbstractFuture3 future, ErrorHolder expect, ErrorHolder update) {
      // Returns the result of compareAndSetLoop on the listeners offset; the retry loops above
      // need it to return false when the field no longer holds expect.
      return AppUtils2.compareAndSetLoop(UNSAFE, future, listenersOffset, expect, update);
   }

   @Override
   public final boolean compareAndSetValue(AbstractFuture3 future, Object expect, Object update) {
      return AppUtils2.compareAndSetLoop(UNSAFE, future, valueOffset, expect, update);
   }

   @Override
   public final boolean compareAndSetWaiter(AbstractFuture3 future, ThreadNode expect, ThreadNode update) {
      return AppUtils2.compareAndSetLoop(UNSAFE, future, waitersOffset, expect, update);
   }
}
