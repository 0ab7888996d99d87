package unnamed;

import android.content.Context;

import com.google.android.gms.internal.time.zzk;

import java.util.concurrent.Executor;

/**
 * The time-signal supplier the trusted-time chain makes once the service's clock snapshot is in
 * (TaskContinuation type 0): it keeps the snapshot and the client it came from and counts its
 * users. When the chain fails after it was made, ClockHolder.dispatchListener runs it, and it
 * gives the client up.
 */
public final class ClockSyncTask extends ClockListener {
    public final Context context;
    public final TrustedTimeInitializer client;
    public final zzk clock;
    public final Executor executor;
    /** How many callers use this supplier; changed only under the chain's lock. */
    public int users;

    public ClockSyncTask(Context context, TrustedTimeInitializer client, zzk clock, Executor executor) {
        this.context = context;
        this.client = client;
        this.clock = clock;
        this.executor = executor;
    }

    @Override
    public final void acquire() {
        this.users++;
    }

    @Override
    public final void run() {
        this.client.dispose();
    }
}
