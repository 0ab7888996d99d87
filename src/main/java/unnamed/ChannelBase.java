package unnamed;

/**
 * The state of a realm as its objects and collections see it: closed or not, and the version.
 */
public interface ChannelBase {
    boolean isClosed();

    VersionId getVersion();
}
