package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The saved-markers layer of the map: config says where its markers come from, clusterer is the
 * clusterer that shows them (attached when the layer is filled, MarkerSyncCoroutine case 5) and
 * onReady is handed the marker collection once the markers are on the map.
 */
public final class MarkerLayer {
    public final Config config;
    public final Function1 onReady;
    public MarkerClusterer clusterer;

    public MarkerLayer(Function0 markerSource, Function1 onReady) {
        this.config = new Config(markerSource);
        this.onReady = onReady;
    }

    /** What the layer shows: markerSource returns the saved markers (VMMarker) when invoked. */
    public static final class Config {
        public final Function0 markerSource;

        public Config(Function0 markerSource) {
            this.markerSource = markerSource;
        }
    }
}
