package unnamed;

/**
 * Subscribed to remote-config rollouts: gets the active rollouts after each activation, on the
 * rollouts executor.
 */
public interface RolloutsHandler {
    void setRollouts(RolloutsState rolloutsState);
}
