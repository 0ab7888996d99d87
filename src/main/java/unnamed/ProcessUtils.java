/*
 * Decides whether the code runs in the app's main process by comparing the current process name
 * with the one in the application info. From API 28 the name comes from PlatformCompat. Earlier
 * versions read it by reflection from ActivityThread, and if that yields nothing, from the
 * running-process entry whose pid matches this process.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public abstract class ProcessUtils {

    static {
        ValuePolicies.workerTag("ProcessUtils");
    }

    public static final boolean isMainProcess(Context context, Executors2 executors2) {
        // Both arguments are only null-checked here, so a null context or executors2 throws.
        context.getClass();
        executors2.getClass();
        String currentProcessName = null;
        if (Build.VERSION.SDK_INT >= 28) {
            currentProcessName = PlatformCompat.getApplicationProcessName();
        } else {
            try {
                Method method = Class.forName("android.app.ActivityThread", false, AppWorkManager.class.getClassLoader()).getDeclaredMethod("currentProcessName", null);
                method.setAccessible(true);
                // currentProcessName is static, so it is invoked with a null receiver.
                Object result = method.invoke(null, null);
                result.getClass();
                currentProcessName = result instanceof String ? (String) result : null;
            } catch (Throwable error) {
                ValuePolicies.getInstance().getClass();
            }
            // Fall back to looking up the running process by pid
            if (currentProcessName == null) {
                int myPid = Process.myPid();
                Object systemService = context.getSystemService("activity");
                systemService.getClass();
                List runningAppProcesses = ((ActivityManager) systemService).getRunningAppProcesses();
                Object processInfo;
                // A null list, or no entry with a matching pid, leaves the name null, and that
                // null is what gets compared at the end.
                if (runningAppProcesses == null) {
                    processInfo = null;
                } else {
                    Iterator it = runningAppProcesses.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            processInfo = null;
                            break;
                        }
                        processInfo = it.next();
                        if (((ActivityManager.RunningAppProcessInfo) processInfo).pid == myPid) {
                            break;
                        }
                    }
                }
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) processInfo;
                if (runningAppProcessInfo != null) {
                    currentProcessName = runningAppProcessInfo.processName;
                }
            }
        }
        return ComposeParcelUtils.nullSafeEquals(currentProcessName, context.getApplicationInfo().processName);
    }
}
