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
 * first-arg name into the Thumbnails_v3 folder that the thumbnail readers use.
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
            default:
                throw new IllegalStateException("ActionCoroutine mode " + this.kind + " is not written");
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
