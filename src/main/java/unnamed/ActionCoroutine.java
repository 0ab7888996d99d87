package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.GnssStatus;
import android.location.LocationManager;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Block run by mode: 3 runs a swipe state's drag block (SuspendAction2); 22 writes a path image (PathImageTask.kt's generateImage) as a PNG named
 * first-arg name into the Thumbnails_v3 folder that the thumbnail readers use; 5 sends to a DataStore file watcher's channel
 * (FileCleanupAction); 10 scrolls a saved-items list to the top when a row is newly shown on the map (Preconditions2.buildComposableList);
 * 17 attaches a camera capture to a marker (MapRestoreCallback); 20 registers a measurement source (UriResolver.loadImage);
 * 28 tracks a work spec's constraints (ConstraintTrackers).
 */
public final class ActionCoroutine implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Continuation completion;
    public final byte kind;

    public ActionCoroutine(Object first, Object second, Object third, Continuation completion, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.completion = completion;
        this.kind = kind;
    }

    public ActionCoroutine(Object first, Object second, Continuation completion, byte kind) {
        this(first, second, null, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 22: {
                Context context = (Context) this.first;
                File dir = new File(context.getFilesDir(), "Thumbnails_v3");
                dir.mkdirs();
                File file = new File(dir, (String) this.second);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) this.third).compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (java.io.IOException e) {
                    // A failed write leaves no file, so the image is made again on the next run.
                    file.delete();
                    CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Error writing path image");
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The drag block of a swipe state, given the anchors its inputs read.
                SwipeAnchorState state = (SwipeAnchorState) this.second;
                return ((kotlin.jvm.functions.Function3) this.first).invoke(state.dragScope, scope, continuation);
            }
            case 3: {
                // The drag block of a swipe state, given the (anchors, target) pair of its inputs.
                kotlin.Pair inputs = (kotlin.Pair) scope;
                SwipeAnchorState state = (SwipeAnchorState) this.second;
                return ((kotlin.jvm.functions.Function4) this.first).invoke(state.dragScope, inputs.getFirst(), inputs.getSecond(), continuation);
            }
            case 5:
                // Sends the value to the DataStore file watcher's channel, waiting while it is full.
                return ((JobDeferred) this.first).delegate.emit(this.second, (Continuation) continuation);
            case 10: {
                // Shown-on-map rows sort first, so when the ids of shown rows gain one the list
                // scrolls back to the top, where that row now is. The first run only records them.
                java.util.List ids = (java.util.List) this.first;
                Finalizer listState = (Finalizer) this.second;
                SettableValue shownIds = (SettableValue) this.third;
                java.util.List previous = (java.util.List) shownIds.getValue();
                shownIds.setValue(ids);
                if (previous != null && !previous.containsAll(ids)) {
                    return listState.run(0, (Continuation) continuation);
                }
                return Unit.INSTANCE;
            }
            case 17:
                return ActionCoroutineBodies.importCameraPhoto((MarkerEditDialog) this.first, (File) this.second, (String) this.third, (Continuation) continuation);
            case 20: {
                // Registers an attribution source with the measurement API (uri, the input event
                // that triggered it).
                MeasurementManagerWrapper2 manager = (MeasurementManagerWrapper2) ((UriResolver) this.first).context;
                return manager.registerSource((android.net.Uri) this.second, (android.view.InputEvent) this.third,
                        ProjectContinuationsKt.asProjectContinuation((Continuation) continuation));
            }
            case 28:
                return ActionCoroutineBodies.trackConstraints((ConnectivityObserverList) this.first, (WorkSpec) this.second, (PairConsumer) this.third, (Continuation) continuation);
            default:
                // Only the kinds above are built.
                throw new IllegalArgumentException("ActionCoroutine has no mode " + this.kind);
        }
    }

    /**
     * Stops a GNSS scan: removes the location listener that kept the receiver running and
     * unregisters the status callback's forwarder recorded in the shared registration map.
     */
    public static void stopLocationUpdates(LocationManager manager, LayoutStateHolder callback, NullLocationListener listener) {
        manager.removeUpdates(listener);
        ArrayStorage registrations = Sentinels.EMPTY;
        synchronized (registrations) {
            Object forwarder = registrations.remove(callback);
            if (forwarder != null) {
                manager.unregisterGnssStatusCallback((GnssStatus.Callback) forwarder);
            }
        }
    }
}
