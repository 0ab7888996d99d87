/*
 * Groups a TransportHandle, MapHolder and CallbackHandle into one immutable value; the constructor
 * sets each public final field once.
 */
package unnamed;

public final class ClientHandles {
    public final TransportHandle primary;
    public final MapHolder secondary;
    public final CallbackHandle tertiary;

    public ClientHandles(TransportHandle transportHandle, MapHolder mapHolder, CallbackHandle callbackHandle) {
        this.primary = transportHandle;
        this.secondary = mapHolder;
        this.tertiary = callbackHandle;
    }
}
