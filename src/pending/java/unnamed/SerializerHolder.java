package unnamed;

public final class SerializerHolder {
    public final Dispatcher2 serializer() {
        return BackupManifestV2Serializer.INSTANCE;
    }
}
