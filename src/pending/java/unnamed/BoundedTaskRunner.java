package unnamed;

/**
 * Adds nothing to TaskRunner beyond its own type.
 */
public final class BoundedTaskRunner extends TaskRunner {
    public BoundedTaskRunner(JsonConfig jsonConfig, SharedHelpers sharedHelpers) {
        super(jsonConfig, sharedHelpers);
    }
}
