/*
 * Hands out the shared IpGeoLocationSerializer instance as a Dispatcher2.
 */
package unnamed;

public final class SerializerHolder2 {

    public final Dispatcher2 serializer() {
        return IpGeoLocationSerializer.INSTANCE;
    }
}
