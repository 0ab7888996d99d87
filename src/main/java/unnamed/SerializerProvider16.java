/*
 * Each serializer call returns the shared BackupFeatureSerializer instance as a Dispatcher2.
 */
package unnamed;

public final class SerializerProvider16 {
    public final Dispatcher2 serializer() {
        BackupFeatureSerializer backupFeatureSerializer = BackupFeatureSerializer.INSTANCE;
        return backupFeatureSerializer;
    }
}
