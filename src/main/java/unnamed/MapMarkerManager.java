/*
 * Coordinates the map's markers. It wires a marker layer over the saved-marker source and builds a
 * cluster configuration whose callbacks point back at this manager. It toggles visibility and the
 * draggable flag across marker groups, and it opens the edit dialog for a marker. It also tears
 * down the marker animation. The selected marker, its pending position, the animator and the
 * marker groups live in mutable fields that these methods read and clear.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public final class MapMarkerManager {
    public final Context context;
    public final LifecycleJobObserver resourceProvider;
    public final FragmentManager host;
    public final ActivityRef enabledSupplier;
    public final SettingsStore map;
    public final CrashFileStore markerIconFactory;
    public final ValueSupplier5 clusterRenderer;
    public final LocationUpdater markerOptionsFactory;
    public final ControllerAction markerRemover;
    public final DispatchFunction0 clusterAlgorithm;
    public final FunctionReferenceAdapter zoomProvider;
    public final ActionFunction clusterListener;
    public final TaggedFunction1 renderListener;
    public final ClusterConfig clusterConfig;
    /**
     * The saved markers (VMMarker) of the marker store: the marker layer and the markers' flow
     * (CoroutineEffect kind 11) read them.
     */
    public final Function0 markerSource;
    public MarkerLayer markerLayer;
    public MapOverlayPulse overlay;
    public ContextHolder2 markerStyle;
    /**
     * reset moves this marker to pendingPosition when both are set, then clears both.
     */
    public MapsFlag selectedMarker;
    public MarkerGroups markerGroups;
    /**
     * reset removes this animator's listeners, cancels it and sets it to null.
     */
    public ValueAnimator animator;
    public LatLng pendingPosition;
    public int lastZoom;
    /** The marker listener registry of the current map, set when the map is ready. */
    public RemoteListenerRegistry callback;
    /** The info-window builder over that registry, set with it. */
    public MarkerBuilder infoWindow;
    /** The running load of the saved markers; at most one runs, and teardown cancels it. */
    public Job loadJob;

    /**
     * markerSource is read from the icon factory's openSessionsDir and has to be assigned before
     * markerLayer, which is built over it. Each callback gets this manager plus its own byte kind
     * from 0 to 3. The cluster configuration starts with no items.
     */
    public MapMarkerManager(final Context context, final LifecycleJobObserver resourceProvider, final FragmentManager host, final ActivityRef enabledSupplier, final SettingsStore map, final CrashFileStore markerIconFactory, final ValueSupplier5 clusterRenderer, final LocationUpdater markerOptionsFactory, final ControllerAction markerRemover, final DispatchFunction0 clusterAlgorithm, final FunctionReferenceAdapter zoomProvider, final ActionFunction clusterListener, final TaggedFunction1 renderListener) {
        this.context = context;
        this.resourceProvider = resourceProvider;
        this.host = host;
        this.enabledSupplier = enabledSupplier;
        this.map = map;
        this.markerIconFactory = markerIconFactory;
        this.clusterRenderer = clusterRenderer;
        this.markerOptionsFactory = markerOptionsFactory;
        this.markerRemover = markerRemover;
        this.clusterAlgorithm = clusterAlgorithm;
        this.zoomProvider = zoomProvider;
        this.clusterListener = clusterListener;
        this.renderListener = renderListener;
        this.markerSource = (Function0) markerIconFactory.openSessionsDir;
        this.markerLayer = new MarkerLayer(this.markerSource, new MarkerCallback(this, (byte) 2));
        final MapsSupplier visibleSupplier = new MapsSupplier(this, (byte) 0);
        final Repository2 tapCallback = new Repository2(this, (byte) 3);
        final MarkerCallback kindCallback = new MarkerCallback(this, (byte) 0);
        final MarkerCallback alternateCallback = new MarkerCallback(this, (byte) 1);
        final ClusterConfig clientCallbacks = new ClusterConfig();
        clientCallbacks.visibleSupplier = visibleSupplier;
        clientCallbacks.algorithm = clusterAlgorithm;
        clientCallbacks.tapCallback = tapCallback;
        clientCallbacks.kindCallback = kindCallback;
        clientCallbacks.alternateCallback = alternateCallback;
        clientCallbacks.items = EmptyList.INSTANCE;
        this.clusterConfig = clientCallbacks;
    }

    /**
     * Does nothing until markerGroups is set. The draggable flag is asked of the supplier again for
     * every marker.
     */
    public final void refreshMarkers(final boolean b) {
        final MarkerGroups markerGroups = this.markerGroups;
        if (markerGroups == null) {
            return;
        }
        // Keys are not used. Each value is a marker that is shown or hidden by b and then updated
        // with a fresh supplier result.
        final Iterator iterator = markerGroups.entries.entrySet().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return;
            }
            final Map.Entry entries = (Map.Entry) iterator.next();
            final CompletionHandler2 marker = (CompletionHandler2) entries.getValue();
            marker.setVisible(b);
            marker.update((Boolean) markerGroups.supplier.invoke());
        }
    }

    /**
     * A marker without a tag is ignored. The dialog is shown, and the marker's info window closed,
     * only when enabled and the host is not shut down. The marker stays on the map for the dialog's
     * colour preview.
     */
    public final void addMarker(final MapsFlag marker) {
        final LatLng position = marker.getPosition();
        // The position text uses the coordinate format of the current settings.
        final String formatCoordinate = Preconditions2.formatCoordinate(this.map.current().coordinateFormat, position.latitude, position.longitude);
        final Object tag = marker.getTag();
        if (tag == null) {
            return;
        }
        // The tag's text serves as the marker id. The factory's nativeReportsDir function turns it
        // into a number, and that number, the id and the coordinate text build the dialog.
        final String s = tag.toString();
        if (s == null) {
            return;
        }
        final CrashFileStore markerIdFactory = this.markerIconFactory;
        final Object invoke = ((Function1) markerIdFactory.nativeReportsDir).invoke(s);
        final MarkerEditDialog dialog = Features.create(((Number) invoke).intValue(), s, formatCoordinate);
        // The dialog is built and given the marker as its listener even when it ends up not shown.
        dialog.setListener(marker);
        if ((boolean) (Boolean) this.enabledSupplier.invoke()) {
            final FragmentManager host = this.host;
            if (!host.isDestroyed()) {
                dialog.show(host, "markerdialog");
                ((CompletionHandler2) marker).hideInfoWindow();
            }
        }
    }

    public final void reset() {
        // Listeners are removed before cancel, because Animator.cancel notifies the listeners it
        // still holds; done in this order, cancelling calls nothing back.
        final ValueAnimator animator = this.animator;
        if (animator != null) {
            animator.removeAllUpdateListeners();
        }
        if (this.animator != null) {
            ((Animator)this.animator).removeAllListeners();
        }
        final ValueAnimator animator2 = this.animator;
        if (animator2 != null) {
            animator2.cancel();
        }
        this.animator = null;
        // The marker is moved only when both fields are set; both are cleared afterwards either
        // way.
        if (this.pendingPosition != null && this.selectedMarker != null) {
            final LatLng pendingPosition = this.pendingPosition;
            final MapsFlag selectedMarker = this.selectedMarker;
            selectedMarker.setPosition(pendingPosition);
        }
        this.selectedMarker = null;
        this.pendingPosition = null;
    }
}
