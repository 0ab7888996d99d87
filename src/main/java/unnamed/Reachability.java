package unnamed;

/**
 * Whether the network is reachable, as the connectivity monitor reports it to the online state
 * tracker.
 */
public enum Reachability {
    REACHABLE,
    UNREACHABLE
}
