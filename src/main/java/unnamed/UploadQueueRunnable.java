/*
 * Queues analytics entries whose timestamp is newer than the one recorded for their source id,
 * then flushes the sink.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;

import com.google.android.gms.measurement.internal.zzoh;

import java.util.List;

public final class UploadQueueRunnable implements Runnable {
    public final AnalyticsEventSink sink;
    public final List items;

    public UploadQueueRunnable(final AnalyticsEventSink argument1, final List argument2) {
        this.sink = argument1;
        this.items = argument2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final AnalyticsEventSink analyticsEventSink = this.sink;
        analyticsEventSink.begin();
        // Below API level 30 the method returns right after begin, queueing nothing and skipping
        // flush; SparseArray.contains below exists from API 30.
        if (Build.VERSION.SDK_INT < 30) {
            return;
        }
        final AppContext prefs = (AppContext) analyticsEventSink.context;
        AppContext.validate(prefs);
        final SparseArray timestamps = prefs.getTimestamps();
        // only queue entries newer than the stored timestamp for their id
        for (final zzoh entry : (List<zzoh>) this.items) {
            final int i = entry.source;
            // Example: with 1000 stored for source 3, an entry at 1000 is skipped and one at 1001
            // is queued; a source with no stored timestamp is always queued.
            if (timestamps.contains(i) && ((Long) timestamps.get(i)).longValue() >= entry.timestamp) {}
            else {
                analyticsEventSink.pending().add(entry);
            }
        }
        analyticsEventSink.flush();
    }
}
