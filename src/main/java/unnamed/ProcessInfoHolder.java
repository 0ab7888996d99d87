/*
 * Keeps a parent selector and the process-wide TileCache stored in Scheduler2.dispatcher, creating
 * it once with this process's pid and name.
 */
package unnamed;

import android.app.Application;
import android.os.Build;

import kotlin.Unit;

public final class ProcessInfoHolder extends ProcessInfoBase {
    public final SelectorFunction parent;
    public final TileCache processInfo;

    public ProcessInfoHolder(Scheduler2 coordinatorLayout, SelectorFunction coordinatorLayout2) {
        this.parent = coordinatorLayout2;
        TileCache tile;
        // Once closed is set, the stored dispatcher is reused without taking the lock.
        if (coordinatorLayout.closed) {
            tile = Scheduler2.dispatcher;
        } else {
            int pid = android.os.Process.myPid();
            String processName;
            // Application.getProcessName needs API 28; older devices get a label built from the
            // pid.
            if (Build.VERSION.SDK_INT >= 28) {
                processName = Application.getProcessName();
            } else {
                processName = Strings.concatIntAndStrings(pid, "Process pid(", ")");
            }
            synchronized (coordinatorLayout.lock) {
                // Checked again under the lock so that concurrent constructors create only one
                // TileCache; the pid and name of the first creator remain.
                if (!coordinatorLayout.closed) {
                    Scheduler2.dispatcher = new TileCache(coordinatorLayout, pid, processName);
                    coordinatorLayout.closed = true;
                }
                Unit unit = Unit.INSTANCE;
            }
            tile = Scheduler2.dispatcher;
        }
        this.processInfo = tile;
    }
}
