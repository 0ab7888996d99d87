/*
 * Gives access to the shared IosManifestV1Serializer serializer held in its static field.
 */
package unnamed;

public final class SerializerHolderTwo {
    public final Dispatcher2 serializer() {
        return IosManifestV1Serializer.serializer;
    }
}
