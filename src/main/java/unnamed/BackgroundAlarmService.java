package unnamed;

import android.view.View;

/**
 * The text-input service of a composed text field: commands (start or stop input, show or hide the
 * keyboard) are queued in deviceUsageMonitor and applied together by one posted task
 * (pendingTask while it waits) through the input method side isPowerConnected. initiatingView is
 * the view the text field lives in.
 */
public final class BackgroundAlarmService {
    public final View initiatingView;
    public final ChargingMonitor isPowerConnected;
    public final SlowDownMonitor deviceUsageMonitor = new SlowDownMonitor();
    public Runnable pendingTask;

    public BackgroundAlarmService(View initiatingView) {
        this.initiatingView = initiatingView;
        this.isPowerConnected = new ChargingMonitor(initiatingView);
    }
}
