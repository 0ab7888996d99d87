/*
 * Commands to start, stop, or stop and reset a replay cache.
 */
package unnamed;

public enum SubscriptionCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE;

    SubscriptionCommand() {
    }
}
