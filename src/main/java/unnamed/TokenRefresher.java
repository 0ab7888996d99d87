/*
 * Schedules token refreshes on a dedicated HandlerThread, before the stored expirationTime. The
 * constructor starts that thread and builds the runnable from the signer's apiKey. scheduleRefresh
 * replaces any pending run with one timed from expirationTime.
 */
package unnamed;

import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.common.logging.Logger;

public final class TokenRefresher {
    public static final Logger LOG = new Logger("TokenRefresher", new String[]{"FirebaseAuth:"});
    public final LooperHandler handler;
    public volatile long refreshDelay;
    public volatile long expirationTime;
    public final ClockSource tokenRequest;
    public final TaggedRunnable refreshRunnable;

    public TokenRefresher(ClockSource signer) {
        Logger logger = LOG;
        Object[] args = new Object[0];
        logger.v("Initializing TokenRefresher", args);
        Preconditions5.checkNotNull(signer);
        tokenRequest = signer;
        HandlerThread handlerThread = new HandlerThread("TokenRefresher", 10);
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        LooperHandler pg = new LooperHandler(looper);
        Looper.getMainLooper();
        handler = pg;
        signer.initialize();
        String string = signer.apiKey;
        refreshRunnable = new TaggedRunnable(this, string);
    }

    /**
     * expirationTime must already hold the expiry in epoch milliseconds, because the delay is
     * computed from it.
     */
    public final void scheduleRefresh() {
        Logger logger = LOG;
        long j = expirationTime;
        FirebaseAuthRegistry.fromContainer(tokenRequest).getClass();
        logger.v(Strings.appendLong(j - 300000, "Scheduling refresh for "));
        // Removing first keeps at most one refresh queued per call.
        handler.removeCallbacks(refreshRunnable);
        long currentTimeMillis = System.currentTimeMillis();
        long z = expirationTime - currentTimeMillis;
        FirebaseAuthRegistry.fromContainer(tokenRequest).getClass();
        // The delay targets 300000 ms before expiry and never goes below 0. Example: expiry
        // 1200500 ms ahead gives 900500, stored as 900 in refreshDelay and posted as 900000 ms,
        // because dividing by 1000 truncates.
        long max = Math.max(z - 300000, 0);
        refreshDelay = max / 1000;
        handler.postDelayed(refreshRunnable, refreshDelay * 1000);
    }
}
