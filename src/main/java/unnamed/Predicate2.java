package unnamed;

/**
 * A shared resource made on demand and released when its last user is done (ExecutorAdapter kind 3:
 * the gRPC default executor pool, created by getCodec and shut down through shutdown).
 */
public interface Predicate2 {
    Object getCodec();

    void shutdown(Object instance);
}
