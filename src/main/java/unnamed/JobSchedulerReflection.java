/*
 * Looks up two platform methods by reflection once, while the class initializes:
 * JobScheduler.scheduleAsPackage and UserHandle.myUserId. Each is published as a static field that
 * stays null if its lookup fails, so callers must null-check a field before invoking it.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.UserHandle;

import java.lang.reflect.Method;

public abstract class JobSchedulerReflection {
    public static final Method scheduleAsPackageMethod;
    public static final Method myUserIdMethod;

    static {
        // The temporaries let each final static field be assigned exactly once, after both lookups
        // have run.
        Method scheduleAsPackageMethodTmp = null;
        Method myUserIdMethodTmp = null;
        try {
            // Matches only the (JobInfo, String, int, String) signature. A NoSuchMethodException
            // is swallowed, so class initialization still succeeds.
            scheduleAsPackageMethodTmp =
                JobScheduler.class.getDeclaredMethod(
                    "scheduleAsPackage",
                    JobInfo.class,
                    String.class,
                    int.class,
                    String.class);
        } catch (NoSuchMethodException e) {
        }
        try {
            myUserIdMethodTmp = UserHandle.class.getDeclaredMethod("myUserId");
        } catch (NoSuchMethodException e) {
        }
        scheduleAsPackageMethod = scheduleAsPackageMethodTmp;
        myUserIdMethod = myUserIdMethodTmp;
    }
}
