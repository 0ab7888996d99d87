package unnamed;

/**
 * No signed-in user was available for the backup; the screen reports a general error and closes.
 */
public final class UserUnavailable implements BackupEvent {
    public static final UserUnavailable INSTANCE = new UserUnavailable();

    private UserUnavailable() {
    }

    @Override
    public String toString() {
        return "UserUnavailable";
    }
}
