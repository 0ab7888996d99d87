package unnamed;

/**
 * The one process-wide monitor that native pointer releases synchronize on (NativePointerCleaner),
 * so two releases of the database's native handles never run at once.
 */
public final class RealmLock {
    public static final RealmLock INSTANCE = new RealmLock();

    private RealmLock() {
    }
}
