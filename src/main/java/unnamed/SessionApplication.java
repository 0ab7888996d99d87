package unnamed;

/** The app section of a crash-report session (SessionRecord.app): identifier, versions, installation id. */
public abstract class SessionApplication {
}
