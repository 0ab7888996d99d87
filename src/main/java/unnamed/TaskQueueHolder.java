/*
 * Holds one ByteBufferSource built from two task queues and a config, with its last flag set to
 * false.
 */
package unnamed;

public final class TaskQueueHolder {
    public final ByteBufferSource queue;

    public TaskQueueHolder(TaskQueue taskQueue, TaskQueue taskQueue2, QueueConfig queueConfig) {
        this.queue = new ByteBufferSource(taskQueue, taskQueue2, queueConfig, false);
    }
}
