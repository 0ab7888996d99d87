/*
 * Gives the single BackupPhotoSerializer instance as its Dispatcher2 serializer.
 */
package unnamed;

public final class Companion {

    public final Dispatcher2 serializer() {
        return BackupPhotoSerializer.INSTANCE;
    }
}
