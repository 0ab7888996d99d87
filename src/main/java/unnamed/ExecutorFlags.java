package unnamed;

/**
 * The blocking-call executor's switch (SerialExecutor2): with GRPC_CLIENT_CALL_REJECT_RUNNABLE set
 * to true, a task handed to it after shutdown is rejected rather than dropped.
 */
public final class ExecutorFlags {
    public static boolean strictRejection = Boolean.parseBoolean(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"));
}
