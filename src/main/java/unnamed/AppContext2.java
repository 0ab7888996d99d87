/*
 * Wraps the application context rather than the context passed in, and carries the app's shared
 * services, which the constructor receives once and keeps in final fields. The component is
 * obtained through a supplier built over the component provider and read through getComponent.
 * navigation is the only instance field that is not final, and the constructor leaves it null.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

public final class AppContext2 extends ContextWrapper {

    public RouteOverlayState navigation;

    public AppContext2(Context context, MapStorage session, ComponentProvider componentProvider, KrdbPlatform preferences, AnalyticsService analytics, zq repository, List listeners, ResourceEngine scheduler, Listener8 logger) {
        // Holding the application context keeps this object from keeping a shorter-lived activity
        // or service context alive.
        super(context.getApplicationContext());
        this.session = session;
        this.preferences = preferences;
        this.analytics = analytics;
        this.listeners = listeners;
        this.repository = repository;
        this.scheduler = scheduler;
        this.logger = logger;
        this.lazyComponent = new MemoizedRegistrySupplier(componentProvider);
    }

    public final ContextComponent getComponent() {
        // The cast is unchecked, so a provider result of another type fails here with
        // ClassCastException.
        return (ContextComponent) lazyComponent.get();
    }

    public final MapStorage session;
    public final List listeners;
    public final MemoizedRegistrySupplier lazyComponent;
    public final KrdbPlatform preferences;
    public final AnalyticsService analytics;
    public static final SingletonCloneable defaultInstance = new SingletonCloneable();
    public final zq repository;
    public final ResourceEngine scheduler;
    public final Listener8 logger;
    // The byte arrays that resource cache keys borrow while digesting (glide's GlideContext array pool).
    public final LruArrayPool pool = new LruArrayPool(LruArrayPool.DEFAULT_SIZE);
}
