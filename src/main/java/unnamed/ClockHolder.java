/*
 * Holds a clock and an optional listener; dispatchListener runs the listener when one is set and
 * does nothing otherwise.
 */
package unnamed;

import com.google.android.gms.internal.time.zzk;

public final class ClockHolder {
    public zzk clock;
    public ClockListener listener;

    public final void dispatchListener() {
        ClockListener clockListener = this.listener;
        if (clockListener != null) {
            clockListener.run();
        }
    }
}
