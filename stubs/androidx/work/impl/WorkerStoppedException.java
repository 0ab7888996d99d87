// Stand-in for androidx.work.impl.WorkerStoppedException (work-runtime): the code reads the stop reason through
// the field reason; the library reads getReason().
package androidx.work.impl;

import java.util.concurrent.CancellationException;

public final class WorkerStoppedException extends CancellationException {
    public final int reason;

    public WorkerStoppedException(int reason) {
        this.reason = reason;
    }

    public final int getReason() {
        return reason;
    }
}
