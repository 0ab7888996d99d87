/*
 * Holder whose serializer() always hands back the shared BackupTrackRegionSerializer instance.
 */
package unnamed;

public final class SerializerHolder14 {

    public final NodeGroup serializer() {
        return BackupTrackRegionSerializer.INSTANCE;
    }
}
