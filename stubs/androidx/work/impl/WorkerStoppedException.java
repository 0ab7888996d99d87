// Stand-in for androidx.work.impl.WorkerStoppedException (work-runtime): the code reads the stop reason through
// the field switch_; the library reads getReason().
package androidx.work.impl;

import java.util.concurrent.CancellationException;

public final class WorkerStoppedException extends CancellationException {
    public final int switch_;

    public WorkerStoppedException(int reason) {
        this.switch_ = reason;
    }

    public final int getReason() {
        return switch_;
    }
}
