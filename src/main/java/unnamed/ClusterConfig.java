package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The saved markers' clustering setup the marker manager builds once: whether markers are shown
 * (visibleSupplier), the objects switch read as the clustering's on/off (algorithm), the tap
 * handler, the two marker callbacks (update from marker data, remove by id) and the clustered items,
 * empty until the first load.
 */
public final class ClusterConfig {
    public Function0 visibleSupplier;
    public Function0 algorithm;
    public Object tapCallback;
    public Function1 kindCallback;
    public Function1 alternateCallback;
    public List items;
}
