/*
 * Looks up an address for a fixed latitude and longitude as a suspend lambda, yielding the first
 * Address from Geocoder or null.
 */
package unnamed;

import android.location.Address;
import android.location.Geocoder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReverseGeocodeContinuation extends LambdaContinuation implements Function2 {
    public final Geocoder geocoder;
    public final double latitude;
    public final double longitude;

    public ReverseGeocodeContinuation(Geocoder geocoder, double latitude, double longitude, Continuation3 completion) {
        super(2, completion);

        this.geocoder = geocoder;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Continuation3 create(Object input, Continuation3 completion) {
        // The input is ignored; only the geocoder and coordinates are carried into the new
        // instance along with the new completion.
        return new ReverseGeocodeContinuation(this.geocoder, this.latitude, this.longitude, completion);
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        // The input must be a HasSupertype, or the cast throws ClassCastException.
        return ((ReverseGeocodeContinuation) create((HasSupertype) input, (Continuation3) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultUtils.throwOnFailure(result);
            // Asks for at most one result; the call blocks the current thread until the geocoder
            // answers.
            List<Address> address = geocoder.getFromLocation(latitude, longitude, 1);
            if (address == null) {
                return null;
            }
            // A null list returns null directly; otherwise the first entry is taken through
            // firstOrNull.
            return (Address) CollectionUtils.firstOrNull(address);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as the geocoder's IOException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erased generics make this cast a no-op at run time, so the original throwable propagates
        // as is; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
