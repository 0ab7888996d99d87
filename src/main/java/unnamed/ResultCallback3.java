/*
 * Callback run by a LocationController, with kind choosing the behaviour. Kind 0 takes a last
 * known location, and every other kind takes a ResolvableApiException. Both paths return Unit.
 */
package unnamed;

import android.app.PendingIntent;
import android.location.Location;

import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.common.api.ResolvableApiException;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultCallback3 implements Function1<Object, Object> {
    public final byte kind;
    public final LocationController owner;
    
    public ResultCallback3(final LocationController owner, final byte kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        final LocationController locationController = this.owner;
        switch (kind) {
            case 0: {
                final Location location = (Location)o;
                Unit unit;
                // Once the controller is released, the location is ignored without logging.
                if (locationController.released) {
                    unit = Unit.INSTANCE;
                }
                else {
                    // A non-null location is logged and handed to a coroutine launched in the
                    // controller's scope. A null one is only logged.
                    if (location != null) {
                        CallbackRegistry.EMPTY_ENTRY.info("Last known location: %s", location.toString());
                        final LocationController callback = locationController;
                        CoroutineLauncher.launch(callback.scope, null, null, new MapLoadingCoroutine(callback, location, null, (byte)9), 3);
                    }
                    else {
                        CallbackRegistry.EMPTY_ENTRY.info("No last known location available.");
                    }
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            default: {
                // Any non-zero kind lands here: a null argument throws at getClass, and an
                // argument of another type fails the cast.
                final ResolvableApiException ex = (ResolvableApiException)o;
                ex.getClass();
                // Only launch the resolution while the owner is at least started
                if (locationController.lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
                    try {
                        // requireNonNull throws when the exception has no resolution. That, and
                        // any failure building or launching the request, is caught below and
                        // logged, not thrown.
                        final PendingIntent pendingIntent = Objects.requireNonNull(ex.getResolution());
                        final AddressIterator addressIterator = new AddressIterator(pendingIntent);
                        final IntentSenderRequest intentSenderRequest = addressIterator.toIntentSenderRequest();
                        locationController.resolutionLauncher.invoke(intentSenderRequest);
                    }
                    catch (final Exception ex2) {
                        CallbackRegistry.EMPTY_ENTRY.error(ex2, "Error launching resolution");
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
