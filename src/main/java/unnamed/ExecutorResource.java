package unnamed;

/**
 * A resource that several users share (an executor, a timer): create makes the instance when the
 * first user takes it, close ends it after the last user let go (ResourceHolder.get/release).
 */
public interface ExecutorResource {
    Object create();

    void close(Object instance);
}
