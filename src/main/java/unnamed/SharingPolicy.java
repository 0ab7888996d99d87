package unnamed;

/**
 * When a shared flow runs (kotlinx's SharingStarted): the commands, start or stop, that follow
 * from the count of its subscribers. ExecutorAdapter kind 19 is the eager one.
 */
public interface SharingPolicy {
    SuspendingAction newReadiness(CounterStateFlow subscriptionCount);
}
