/*
 * Collects flow values and forwards each one to a LocationController, routed by the kind byte
 * fixed at construction.
 */
package unnamed;

import android.location.Location;

import kotlin.Unit;

public final class LocationCallbackAdapter implements Collector2 {
    public final byte kind;
    public final LocationController listener;

    public LocationCallbackAdapter(LocationController listener, byte kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch(this.kind) {
            // Kind 0 treats the value as a Location, logs it at debug level and passes it to
            // onLocation.
            case 0:
                Location location = (Location)value;
                Object[] args = new Object[1];
                args[0] = location;
                TaggedLogger logger = CallbackRegistry.EMPTY_ENTRY;
                logger.logDebug("New location: %s", args);
                this.listener.onLocation(location);
                break;
            // Any other kind casts the value to String and hands it to the onMessage callback, so
            // a value of another type fails the cast.
            default:
                String message = (String)value;
                this.listener.onMessage.invoke(message);
        }

        // Both branches return Unit.
        return Unit.INSTANCE;
    }
}
