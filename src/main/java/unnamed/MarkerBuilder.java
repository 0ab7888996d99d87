package unnamed;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class MarkerBuilder extends MapObjectManager {
    public final RemoteListenerRegistry owner2;
    public EventListener4 markerFactory;
    public ItemFilter markerRenderer;
    public Callback8 markerIcon;
    public ContextHolder2 markerDelegate;

    public MarkerBuilder(RemoteListenerRegistry abstractMapChangeListener) {
        super(abstractMapChangeListener);
        this.owner2 = abstractMapChangeListener;
    }

    /**
     * Creates the marker through the owner's holder, then registers it under the "Marker" tag so
     * this manager tracks it.
     */
    public final MapsMarker addMarker(MarkerOptions markerOptions) {
        MapsMarker smMarker = ((MultiRoleHolder) owner2.owner).addMarker(markerOptions);
        addObject(smMarker, "Marker");
        return smMarker;
    }

    /** Takes one of this collection's markers off the map; a marker it does not hold is left. */
    public final void remove(Object marker) {
        if (((LinkedHashSet) owner).remove(marker)) {
            ((LinkedHashMap) owner2.map).remove(marker);
            owner2.detach(marker);
        }
    }

    /** The collection's listeners are its manager's: they are set on the map again. */
    @Override
    public final void update() {
        owner2.update();
    }

    /** A marker collection holds map objects only; no realm stands behind it. */
    @Override
    public final NativeRealm createSnapshot() {
        return null;
    }
}
