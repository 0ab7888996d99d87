/*
 * Groups the application context, a lifecycle owner, a back-press dispatcher and several
 * collaborators, all supplied once at construction and stored in final fields. Only ready,
 * listenerHolder and config can change afterwards, and config starts null because the constructor
 * never sets it.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import java.util.Objects;

public final class InAppMessagingComponents {
    public boolean ready;
    public ComponentsListener listenerHolder;
    public final Context appContext;
    public final LifecycleOwner fetcher;
    public final LifecycleJobObserver cache;
    public final OnBackPressedDispatcher clock;
    public final MapToolHandler scheduler;
    public final GeocodeSearchController displayer;
    public final LayerHost analytics;
    public final MapActionRunnable logger;
    public final Downloader metrics;
    public CoroutineHandle config;

    public InAppMessagingComponents(Context appContext, LifecycleOwner fetcher, LifecycleJobObserver cache, OnBackPressedDispatcher clock, MapToolHandler scheduler, GeocodeSearchController displayer, LayerHost analytics, Downloader metrics, MapActionRunnable logger) {
        // Only clock and scheduler are checked. A null in either throws NullPointerException
        // before any field is assigned, while the other arguments may be null.
        Objects.requireNonNull(clock);
        Objects.requireNonNull(scheduler);
        this.appContext = appContext;
        this.fetcher = fetcher;
        this.cache = cache;
        this.clock = clock;
        this.scheduler = scheduler;
        this.displayer = displayer;
        this.analytics = analytics;
        this.metrics = metrics;
        this.logger = logger;
    }
}
