package unnamed;

/**
 * Entry point for describing a call to a Play services client: builder() gives a
 * TaskApiCallBuilder whose build() makes the TaskApiCallSpec that doWrite/doRead run.
 */
public final class TaskApiCall {
    private TaskApiCall() {
    }

    public static TaskApiCallBuilder builder() {
        return new TaskApiCallBuilder();
    }
}
