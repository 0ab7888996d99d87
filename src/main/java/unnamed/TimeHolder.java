package unnamed;

import com.google.android.gms.internal.time.zzg;
import com.google.android.gms.internal.time.zzi;

/**
 * The trusted-time snapshot a ticker factory works from: the time the service reported and that
 * time's estimated error.
 */
public final class TimeHolder {
    public final zzi time;
    public final zzg estimatedError;

    public TimeHolder(zzi time, zzg estimatedError) {
        this.time = time;
        this.estimatedError = estimatedError;
    }
}
