package unnamed;

public final class Companion {

    /**
     * Every call returns the same shared BackupPhotoSerializer instance.
     */
    public final n24 serializer() {
        return BackupPhotoSerializer.INSTANCE;
    }
}
