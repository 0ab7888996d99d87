package unnamed;

/**
 * Runs on the measurement worker: mode 0 counts the start of an ad unit's exposure, mode 1 its
 * end. A unit's clock starts with its first start; when its last start is ended its exposure is
 * logged, and when no unit is left the overall exposure is logged too.
 */
public final class AdUnitExposureTask implements Runnable {
    public final AdExposureTracker tracker;
    public final String adUnitId;
    public final long timestampMillis;
    public final byte mode;

    public AdUnitExposureTask(AdExposureTracker tracker, String adUnitId, long timestampMillis, byte mode) {
        this.tracker = tracker;
        this.adUnitId = adUnitId;
        this.timestampMillis = timestampMillis;
        this.mode = mode;
    }

    @Override
    public final void run() {
        AdExposureTracker tracker = this.tracker;
        MapStorage counts = tracker.adUnitStorage;
        MapStorage starts = tracker.adUnitElapsed;
        Integer count = (Integer) counts.get(adUnitId);
        switch (mode) {
            case 0:
                if (starts.isEmpty()) {
                    tracker.elapsedMillis = timestampMillis;
                }
                if (count == null) {
                    counts.put(adUnitId, 1);
                    starts.put(adUnitId, timestampMillis);
                } else {
                    counts.put(adUnitId, count + 1);
                }
                return;
            default:
                if (count == null) {
                    Logger3 logger = ((AppContext) tracker.owner).logger;
                    AppContext.checkComponent(logger);
                    logger.error.logWithValue(adUnitId, "Call to endAdUnitExposure for unknown ad unit id");
                    return;
                }
                if (count > 1) {
                    counts.put(adUnitId, count - 1);
                    return;
                }
                counts.remove(adUnitId);
                Long start = (Long) starts.remove(adUnitId);
                ScreenViewTracker screens = ((AppContext) tracker.owner).screenTracker;
                AppContext.checkComponent(screens);
                CacheEntry screen = screens.getCurrentScreen(false);
                if (start != null) {
                    tracker.logAdUnitExposure(adUnitId, timestampMillis - start, screen);
                }
                if (counts.isEmpty()) {
                    tracker.logExposure(timestampMillis - tracker.elapsedMillis, screen);
                    tracker.elapsedMillis = 0L;
                }
        }
    }
}
