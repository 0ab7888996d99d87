/*
 * Turns Android geocoder callbacks into a map update or a coroutine result, depending on kind.
 * With kind 0, the first valid address moves the camera and errors show a toast until a location
 * is ready. With any other kind, the continuation resumes with the first listed address or with an
 * IOException.
 */
package unnamed;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * One listener serving two targets: kind 0 drives a GeocodeSearchController, any other kind
 * resumes a cancellable continuation (ReverseGeocoder's suspendCancellableCoroutine).
 */
public final class GeocodeListenerAdapter implements Geocoder.GeocodeListener {
    public final byte kind;
    public final Object target;

    public GeocodeListenerAdapter(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onError(String str) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                // Once locationReady is set, later errors are dropped, so no toast appears after a
                // location is known.
                if (((GeocodeSearchController) obj).locationReady) {
                    return;
                }
                TaggedLogger callbackRegistry = CallbackRegistry.EMPTY_ENTRY;
                callbackRegistry.log(HashUtils.concat("Geocoding error: ", str));
                // A null message is replaced so that the toast always has text.
                String str2 = str == null ? "Unknown geocoding error" : str;
                // A Toast must be created on a looper thread, hence the post to the main looper; a
                // duration of 0 is Toast.LENGTH_SHORT.
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(((GeocodeSearchController) obj).context, str2, 0).show());
                return;
            default:
                // Resuming only while the continuation is active avoids a second resume, which
                // kotlinx.coroutines rejects.
                if (((CancellableContinuation) obj).isActive()) {
                    CancellableContinuation continuation = (CancellableContinuation) obj;
                    IOException iOException = new IOException(str);
                    continuation.resumeWith(ResultKt.createFailure(iOException));
                    return;
                }
                return;
        }
    }

    @Override
    public final void onGeocode(List list) {
        byte b = this.kind;
        Object obj = this.target;
        list.getClass();
        switch (b) {
            case 0:
                // Search results are always shown at a fixed zoom level of 15.
                float f = 15.0f;
                if (!((GeocodeSearchController) obj).locationReady && !list.isEmpty()) {
                    Address address = (Address) CollectionUtils.firstOrNull(list);
                    // Only the first address is used; a null address or an invalid coordinate
                    // drops the result without moving the camera.
                    if (address == null || !CollectionUtils3.isValidCoordinate(address.getLatitude(), address.getLongitude())) {
                        return;
                    }
                    LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
                    ((GeocodeSearchController) obj).eventBus.scheduleUpdate(new CameraFocusRequest(latLng, Float.valueOf(f), false, CameraMoveReason.SEARCH_RESULT), new LazyProvider3((byte) 1));
                    return;
                }
                return;
            default:
                if (((CancellableContinuation) obj).isActive()) {
                    ((CancellableContinuation) obj).resumeWith(CollectionUtils.firstOrNull(list));
                    return;
                }
                return;
        }
    }
}
