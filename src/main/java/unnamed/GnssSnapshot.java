package unnamed;

import android.location.GnssStatus;

/** One satellite status update as the GNSS callback delivered it. */
public final class GnssSnapshot {
    public final GnssStatus status;

    public GnssSnapshot(GnssStatus status) {
        this.status = status;
    }
}
