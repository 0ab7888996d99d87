/*
 * Runnable base for session work: run() skips performWork when the session has analyticsMissing
 * set and calls onFinished at once. Any exception from performWork goes to recordException
 * together with reportFailures and is followed by onFinished. After a successful performWork,
 * run() does not call onFinished, so subclasses that need it must call it themselves.
 */
package unnamed;

import android.os.RemoteException;
import android.os.SystemClock;

import java.util.Objects;

public abstract class GuardedTask implements Runnable {
    public final MeasurementManager2 session;
    public final boolean reportFailures;
    public final long startTimeMillis;
    public final long startElapsedRealtime;

    public GuardedTask(MeasurementManager2 session, boolean reportFailures) {
        this.session = Objects.requireNonNull(session);
        // Both timestamps are taken at construction, not when run() executes.
        this.startTimeMillis = System.currentTimeMillis();
        this.startElapsedRealtime = android.os.SystemClock.elapsedRealtime();
        this.reportFailures = reportFailures;
    }

    public abstract void performWork() throws RemoteException;

    public void onFinished() {}

    @Override
    public final void run() {
        MeasurementManager2 mm2 = this.session;
        if (mm2.analyticsMissing) {
            this.onFinished();
            return;
        }
        try {
            this.performWork();
        } catch (Exception e) {
            // The second argument is always false here; only reportFailures varies per task.
            mm2.recordException(e, false, this.reportFailures);
            this.onFinished();
        }
    }
}
