package unnamed;

import android.content.Context;

/**
 * The device-condition trackers that work constraints are checked against (work-runtime's
 * Trackers): battery charging (firstState), battery not low (secondState), storage not low
 * (thirdState) and the network state (host), with the application context they listen through.
 */
public final class ConnectivityDependencies {
    public final Context context;
    public final LiveStateHolder firstState;
    public final LiveStateHolder secondState;
    public final LiveStateHolder thirdState;
    public final LiveStateHolder host;

    public ConnectivityDependencies(Context context, LiveStateHolder batteryCharging, LiveStateHolder batteryNotLow,
            LiveStateHolder storageNotLow, LiveStateHolder network) {
        this.context = context.getApplicationContext();
        this.firstState = batteryCharging;
        this.secondState = batteryNotLow;
        this.thirdState = storageNotLow;
        this.host = network;
    }
}
