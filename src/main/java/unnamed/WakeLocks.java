/*
 * Creates WorkManager's foreground-processor wake lock from the application context's power
 * service. It records the lock and its tag in WakeLockRegistry's shared map while holding that
 * registry's lock. The lock is returned unacquired, so the caller acquires and releases it.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

public abstract class WakeLocks {

    static {
        ValuePolicies.workerTag("WakeLocks");
    }

    public static final PowerManager.WakeLock createForegroundWakeLock(Context context) {
        context.getClass();
        Object systemService = context.getApplicationContext().getSystemService("power");
        systemService.getClass();
        PowerManager.WakeLock newWakeLock = ((PowerManager) systemService).newWakeLock(1, "WorkManager: ProcessorForegroundLck");
        synchronized (WakeLockRegistry.lock) {
            String putIfAbsent = (String) WakeLockRegistry.activeWakeLocks.put(newWakeLock, "WorkManager: ProcessorForegroundLck");
        }
        newWakeLock.getClass();
        return newWakeLock;
    }



}
