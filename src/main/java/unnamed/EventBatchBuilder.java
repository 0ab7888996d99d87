/*
 * Collects events into a batch and tracks their timestamps and total serialized size. tryAddEvent
 * rejects an event whose hour differs from that of the batch's first event, or one that would push
 * the total to the configured limit. It also returns false when an accepted event fills the batch,
 * which tells the caller to send it. Both limits are read from the configuration provider.
 */
package unnamed;

import java.util.ArrayList;

public final class EventBatchBuilder {
    public final AppMeasurementImpl configProvider;
    public ArrayList events;
    public ArrayList eventTimes;
    public long totalBytes;
    public LogSource logSource;

    public EventBatchBuilder(AppMeasurementImpl configProvider) {
        this.configProvider = configProvider;
    }

    // Events of one batch must fall into the same hour.
    public final boolean tryAddEvent(long timestamp, ItemMessage event) {
        if (this.events == null) {
            this.events = new ArrayList();
        }

        if (this.eventTimes == null) {
            this.eventTimes = new ArrayList();
        }

        // Hour bucket is first timestamp divided by 3,600,000; e.g. 7,200,000 and 10,799,999 both
        // give 2, but 10,800,000 gives 3 and is rejected.
        if (!this.events.isEmpty() && ((ItemMessage) this.events.get(0)).getFirstTimestamp() / (long) 1000 / (long) 60
                / (long) 60 != event.getFirstTimestamp() / (long) 1000 / (long) 60 / (long) 60) {
            return false;
        } else {
            long newTotal = this.totalBytes + event.getSerializedSize();
            AppMeasurementImpl provider = this.configProvider;
            ConfigFlags2 config = provider.getConfig();
            String sourceName = null;
            ConfigKey batchFlag = ConfigKeys.BATCH_FLAG;
            // With the flag on, the first event of an empty batch is accepted whatever its size;
            // with it off, every event, even the first, must keep the total below the limit. A
            // negative limit counts as 0.
            if (config.isFlagEnabled(null, batchFlag)) {
                if (!this.events.isEmpty()) {
                    provider.getConfig();
                    int limit = ((Integer) ConfigKeys.MAX_EVENTS.getValue(null)).intValue();
                    if (newTotal >= (long) Math.max(0, limit)) {
                        return false;
                    }
                }
            } else {
                provider.getConfig();
                int limit = ((Integer) ConfigKeys.MAX_EVENTS.getValue(null)).intValue();
                if (newTotal >= (long) Math.max(0, limit)) {
                    return false;
                }
            }

            // State changes only after every check passes, so a rejected event leaves the batch
            // untouched.
            this.totalBytes = newTotal;
            this.events.add(event);
            this.eventTimes.add(timestamp);
            LogSource source = this.logSource;
            if (source != null) {
                sourceName = source.getSourceName();
            }

            // The batch size is looked up by log source name (null when there is no source) and is
            // at least 1. Reaching it returns false even though the event was already added.
            int max = Math.max(1, provider.getConfig().getInt(sourceName, ConfigKeys.DEFAULT_BATCH_SIZE));
            if (this.events.size() >= max) {
                return false;
            } else {
                return true;
            }
        }
    }
}
