package unnamed;

import java.util.Map;

/**
 * A channel's service config as calls look it up: the config of one method by its full name, else
 * of its whole service by service name, else the default (null for none).
 */
public final class ProfileSource {
    /** Full method name ("service/method") to CallTarget. */
    public final Map methodTargets;
    /** Service name to CallTarget. */
    public final Map pathTargets;
    public final CallTarget defaultTarget;

    public ProfileSource(Map methodTargets, Map pathTargets, CallTarget defaultTarget) {
        this.methodTargets = methodTargets;
        this.pathTargets = pathTargets;
        this.defaultTarget = defaultTarget;
    }
}
