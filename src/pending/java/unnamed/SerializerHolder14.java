package unnamed;

public final class SerializerHolder14 {

    /**
     * Always returns the same shared serializer instance and keeps no state here.
     */
    public final n24 serializer() {
        return BackupTrackRegionSerializer.INSTANCE;
    }
}
