/*
 * Registers a GNSS status callback across platform versions. From API 30 it delegates to an
 * executor-based helper. Below that, it wraps the callback in an adapter that is registered with a
 * Handler and recorded in a shared map keyed by callback. The no-handler variant supplies a
 * Handler on the calling thread's looper, or on the main looper when the thread has none.
 */
package unnamed;

import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public abstract class LocationManagerCompat {
   public static final int FLAG_NONE;

   static {
      FLAG_NONE = 0;
      new WeakHashMap<>();
   }

   public static boolean registerGnssStatusCallback(LocationManager manager, Handler handler, Executor executor, LayoutStateHolder callback) {
      if (Build.VERSION.SDK_INT >= 30) {
         return WindowUtils2.addGnssStatusListener(manager, executor, callback);
      } else if (handler != null) {
         ArrayStorage registrations = Sentinels.EMPTY;
         // Locking the shared map keeps the lookup, the adapter reuse and the final put together
         // as one step.
         synchronized(registrations) {
            GnssCallbackAdapter adapter = (GnssCallbackAdapter)registrations.get(callback);
            if (adapter == null) {
               adapter = new GnssCallbackAdapter(callback);
            } else {
               // A reused adapter has its executor cleared first, so the state check below passes
               // and the new executor replaces the old one.
               adapter.executor = null;
            }

            Preconditions5.checkArgument("invalid null executor", executor != null);
            Preconditions5.checkState(null, adapter.executor == null);
            adapter.executor = executor;
            // The adapter is recorded only after the platform accepts it. On failure the method
            // returns false and the map is unchanged.
            if (!manager.registerGnssStatusCallback(adapter, handler)) {
               return false;
            } else {
               registrations.put(callback, adapter);
               return true;
            }
         }
      } else {
         // Below API 30 a Handler is required, so a null one is rejected.
         ThrowHelper.throwIllegalArgument();
         return false;
      }
   }

   public static boolean registerGnssStatusCallbackNoHandler(LocationManager manager, Executor executor, LayoutStateHolder callback) {
      boolean hasExecutorApi;
      if (Build.VERSION.SDK_INT >= 30) {
         hasExecutorApi = true;
      } else {
         hasExecutorApi = false;
      }

      if (hasExecutorApi) {
         return registerGnssStatusCallback(manager, (Handler)null, executor, callback);
      } else {
         // Below API 30 a looper is needed for the Handler, so the calling thread's looper is
         // preferred, with the main looper as fallback.
         Looper current = Looper.myLooper();
         Looper looper = current;
         if (current == null) {
            looper = Looper.getMainLooper();
         }

         return registerGnssStatusCallback(manager, new Handler(looper), executor, callback);
      }
   }
}
