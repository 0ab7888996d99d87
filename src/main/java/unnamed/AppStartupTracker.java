/*
 * Builds a TokenRefresher from the given ClockSource and subscribes this object to the
 * application's foreground changes, starting with initialized false and initState 0.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class AppStartupTracker {

	public final TokenRefresher  tracker;
	public volatile boolean      initialized;
 	public volatile int          initState;

    public AppStartupTracker(ClockSource summaryScope)
	{
        // prepare runs before the context is read, so the source is ready before anything uses it.
        summaryScope.prepare();
        Context context = summaryScope.context;
		TokenRefresher tracker = new TokenRefresher(summaryScope);
		
        this.initialized = false;
        this.initState = 0;
        this.tracker = tracker;
		
        // The cast requires the application context to be an Application instance.
        ForegroundTracker.register((Application)context.getApplicationContext());
		ForegroundTracker.INSTANCE.addListener(new BooleanCallback(this, (byte)1));
		
    }

}
