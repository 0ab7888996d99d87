package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * The processes of this app as crash reports list them (ProcessDetails): every running process
 * that shares the app's uid, and the process running now.
 */
public final class ProcessDetailsProvider {
    public static final ProcessDetailsProvider INSTANCE = new ProcessDetailsProvider();

    private ProcessDetailsProvider() {
    }

    /**
     * The running processes with this app's uid; the one named like the app's main process is
     * marked as the default. Empty when the activity manager gives no list.
     */
    public static List getAppProcesses(Context context) {
        int uid = context.getApplicationInfo().uid;
        String defaultProcessName = context.getApplicationInfo().processName;
        Object service = context.getSystemService(Context.ACTIVITY_SERVICE);
        List running = service instanceof ActivityManager ? ((ActivityManager) service).getRunningAppProcesses() : null;
        ArrayList result = new ArrayList();
        if (running == null) {
            return result;
        }
        for (Object item : running) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) item;
            if (info.uid == uid && info.processName != null) {
                result.add(new ProcessDetails(info.processName, info.pid, info.importance, info.processName.equals(defaultProcessName)));
            }
        }
        return result;
    }

    /**
     * This process as listed by the activity manager; when it is not listed, a record with its own
     * name and pid, importance 0 and not the default process.
     */
    public final AbstractProcessDetails getCurrentProcess(Context context) {
        int pid = Process.myPid();
        for (Object item : getAppProcesses(context)) {
            ProcessDetails details = (ProcessDetails) item;
            if (details.pid == pid) {
                return details;
            }
        }
        String name = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
        if (name == null) {
            name = context.getApplicationInfo().processName;
        }
        return new ProcessDetails(name != null ? name : "", pid, 0, false);
    }
}
