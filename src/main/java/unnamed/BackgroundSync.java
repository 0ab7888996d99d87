package unnamed;

import android.content.Context;

/**
 * The app's background sync service (MyApp.backgroundSyncLazy, ServiceFactory case 4, which builds
 * it from the application context). MyApp launches SuspendBlock mode 15 over it at startup.
 */
public final class BackgroundSync {
    public final Context context;

    public BackgroundSync(Context context) {
        this.context = context;
    }
}
