package unnamed;

/** The user section of a crash-report session (SessionRecord.user), written by its identifier. */
public abstract class SessionUser {
}
