/*
 * Reports either the start (mode 0) or the end (any other mode) of an ad unit's exposure. The
 * report goes to the analytics handler held by a MeasurementManager2 and includes the task's
 * startElapsedRealtime. The constructor stores the same fields whatever the mode, so only
 * performWork depends on $collection.
 */
package unnamed;

import java.util.Objects;

@SuppressWarnings("ALL")
public final class AdExposureTask extends GuardedTask {
    public final byte $collection;
    public final MeasurementManager2 adapter;
    public final String adUnitId;

    public AdExposureTask(MeasurementManager2 measurementManager2, String str, byte b) {
        super(measurementManager2, true);
        this.$collection = b;
        switch (b) {
            case 1: {
                this.adUnitId = str;
                // A null manager throws NullPointerException here, before any field that depends
                // on it is set.
                Objects.requireNonNull(measurementManager2);
                this.adapter = measurementManager2;
                return;
            }
            default: {
                this.adUnitId = str;
                Objects.requireNonNull(measurementManager2);
                this.adapter = measurementManager2;
                return;
            }
        }
    }

    @Override
    public final void performWork() {
        switch (this.$collection) {
            case 0: {
                // The handler is read when the work runs, not at construction, so it must already
                // be set by then.
                AnalyticsClient handler = this.adapter.handler;
                Preconditions5.checkNotNull(handler);
                handler.beginAdUnitExposure(this.adUnitId, this.startElapsedRealtime);
                return;
            }
            default: {
                AnalyticsClient handler = this.adapter.handler;
                Preconditions5.checkNotNull(handler);
                handler.endAdUnitExposure(this.adUnitId, this.startElapsedRealtime);
                return;
            }
        }
    }
}
