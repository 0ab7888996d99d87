/*
 * Static helpers manage a Callback2 kept in an AtomicReference, where the DISPOSED constant marks
 * a slot that is closed for good. replace, setOnce and dispose use compare-and-set or getAndSet,
 * so that concurrent callers agree on the result. Once the field holds DISPOSED, replace and
 * setOnce invoke the incoming callback instead of storing it.
 */
package unnamed;

import io.reactivex.exceptions.ProtocolViolationException;

import java.util.concurrent.atomic.AtomicReference;

public enum DisposableHelper implements Callback2 {
   DISPOSED;

   /**
    * Swaps in the new callback without invoking the one it displaces. The loop retries whenever
    * another thread changed the field between the read and the swap.
    */
   public static void replace(AtomicReference field, Callback2 disposable) {
      Callback2 current;
      do {
         current = (Callback2)field.get();
         if (current == DISPOSED) {
            if (disposable != null) {
               disposable.invoke();
            }

            return;
         }
      } while(!EnumNameTables.casReplaceExpected(field, current, disposable));

   }

   public static boolean setOnce(AtomicReference field, Callback2 disposable) {
      Flags.checkNotNull(disposable, "d is null");
      // Retry while the field is still empty after a failed compare-and-set.
      do {
         if (field.compareAndSet((Object)null, disposable)) {
            return true;
         }
      } while (field.get() == null);

      // Reached once the field holds something. The new callback is invoked and not stored, and
      // only an occupant other than DISPOSED is reported as a protocol violation.
      disposable.invoke();
      if (field.get() != DISPOSED) {
         CollectionUtils3.propagate((Throwable)(new ProtocolViolationException("Disposable already set!")));
      }

      return false;
   }

   @Override
   public final void invoke() {
   }

   /**
    * Allows a set only when current is null. A second set invokes the incoming callback and
    * reports the violation.
    */
   public static boolean validate(Callback2 current, Callback2 next) {
      if (next == null) {
        
         CollectionUtils3.propagate((Throwable)(new NullPointerException("next is null")));
         return false;
      } else if (current != null) {
        
         next.invoke();
         CollectionUtils3.propagate((Throwable)(new ProtocolViolationException("Disposable already set!")));
         return false;
      } else {
         return true;
      }
   }

   public static void dispose(AtomicReference field) {
      Callback2 current = (Callback2)field.get();
      Callback2 disposed = DISPOSED;
      if (current != disposed) {
         // getAndSet ensures that only one of several racing callers receives the previous
         // callback and invokes it.
         current = (Callback2)field.getAndSet(disposed);
         if (current != disposed && current != null) {
            current.invoke();
         }

      }
   }

   public static boolean isDisposed(Callback2 disposable) {
      boolean result;
      if (disposable == DISPOSED) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
