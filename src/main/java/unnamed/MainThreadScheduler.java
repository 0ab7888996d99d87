/*
 * Holds a singleton, built at class initialization, that pairs a ValuePolicies instance with the
 * main thread's Looper from Looper.getMainLooper().
 */
package unnamed;

import android.os.Looper;

public final class MainThreadScheduler {
    public static final MainThreadScheduler INSTANCE;
    public final ValuePolicies cache;
    public final Looper mainLooper;

    static {
        ValuePolicies roundRobinResourceCache = new ValuePolicies((byte) 16);
        Looper mainLooper = Looper.getMainLooper();
        INSTANCE = new MainThreadScheduler(roundRobinResourceCache, mainLooper);
    }

    public MainThreadScheduler(ValuePolicies roundRobinResourceCache, Looper mainLooper) {
        this.cache = roundRobinResourceCache;
        this.mainLooper = mainLooper;
    }
}
