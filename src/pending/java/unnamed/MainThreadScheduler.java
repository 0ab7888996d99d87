package unnamed;

import android.os.Looper;

public final class MainThreadScheduler {
    public static final MainThreadScheduler INSTANCE;
    public final Base64Codec cache;
    public final Looper mainLooper;

    static {
        // One shared instance is built when the class loads, bound to the main looper.
        Base64Codec roundRobinResourceCache = new Base64Codec((byte) 16);
        Looper mainLooper = Looper.getMainLooper();
        INSTANCE = new MainThreadScheduler(roundRobinResourceCache, mainLooper);
    }

    public MainThreadScheduler(Base64Codec roundRobinResourceCache, Looper mainLooper) {
        this.cache = roundRobinResourceCache;
        this.mainLooper = mainLooper;
    }
}
