/*
 * Hands out the shared TrackSampleSerializer instance as its serializer.
 */
package unnamed;

public final class SerializerHolder16 {

    public final Dispatcher2 serializer() {
        return TrackSampleSerializer.INSTANCE;
    }
}
