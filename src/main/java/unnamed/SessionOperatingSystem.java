package unnamed;

/** The operating-system section of a crash-report session (SessionRecord.os): platform, versions, jailbroken. */
public abstract class SessionOperatingSystem {
}
