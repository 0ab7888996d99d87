package unnamed;

/**
 * The settings a task queue source is built with (TaskQueueHolder hands them on); it declares no
 * members of its own.
 */
public final class QueueConfig {
}
