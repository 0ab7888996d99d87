package unnamed;

/**
 * A call made on a connected service client: accept runs it with the client and the task source
 * that receives its result.
 */
public interface ResultAcceptor {
    void accept(Object client, Object taskSource);
}
