/*
 * Suspending lambda with four roles chosen by mode. Three roles log errors from marker,
 * saved-drawing and saved-track observation; the fourth hands back map bounds. invoke builds a
 * fresh handler for each call, stores the incoming value in failure, and runs it at once with
 * Unit. invokeSuspend first rethrows any failed result, then does the role's work.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLngBounds;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ObservationErrorHandler extends LambdaContinuation implements Function3 {
    public final byte mode;
    /**
     * Holds the caught Throwable in modes 0 to 2 and the LatLngBounds in mode 3, whatever its name
     * says.
     */
    public Object failure;

    public ObservationErrorHandler(int context, Continuation3 continuation, byte mode) {
        super(context, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // A new handler per call keeps this instance reusable, so concurrent invocations never
        // share the failure field.
        switch (mode) {
            case 0:
                // Error modes take the throwable from the second argument and ignore the first.
                Throwable errorMarkers = (Throwable) p2;
                ObservationErrorHandler markersHandler = new ObservationErrorHandler(
                        3, (Continuation3) p3, (byte) 0
                );
                markersHandler.failure = errorMarkers;
                return markersHandler.invokeSuspend(Unit.INSTANCE);
            case 1:
                Throwable errorDrawings = (Throwable) p2;
                ObservationErrorHandler drawingsHandler = new ObservationErrorHandler(
                        3, (Continuation3) p3, (byte) 1
                );
                drawingsHandler.failure = errorDrawings;
                return drawingsHandler.invokeSuspend(Unit.INSTANCE);
            case 2:
                Throwable errorTracks = (Throwable) p2;
                ObservationErrorHandler tracksHandler = new ObservationErrorHandler(
                        3, (Continuation3) p3, (byte) 2
                );
                tracksHandler.failure = errorTracks;
                return tracksHandler.invokeSuspend(Unit.INSTANCE);
            default:
                // Bounds mode takes the first argument and ignores the second.
                LatLngBounds bounds = (LatLngBounds) p1;
                ObservationErrorHandler boundsHandler = new ObservationErrorHandler(
                        3, (Continuation3) p3, (byte) 3
                );
                boundsHandler.failure = bounds;
                return boundsHandler.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0:
                // Rethrows if the incoming result is a failure, so logging runs only on a normal
                // resume.
                ResultUtils.throwOnFailure(result);
                Throwable markersError = (Throwable) this.failure;
                CallbackRegistry.EMPTY_ENTRY.log(markersError, "Error observing marker changes");
                return Unit.INSTANCE;
            case 1:
                ResultUtils.throwOnFailure(result);
                Throwable it = (Throwable) this.failure;
                CallbackRegistry.EMPTY_ENTRY.log(it, "Saved drawings observation failed");
                return Unit.INSTANCE;
            case 2:
                ResultUtils.throwOnFailure(result);
                Throwable tracksError = (Throwable) this.failure;
                CallbackRegistry.EMPTY_ENTRY.log(tracksError, "Saved tracks observation failed");
                return Unit.INSTANCE;
            default:
                ResultUtils.throwOnFailure(result);
                // Returns the stored bounds, so the lambda's result is the first argument it was
                // given.
                return (LatLngBounds) this.failure;
        }
    }
}
