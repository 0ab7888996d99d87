package unnamed;

/**
 * A provider: get() hands out the value it stands for, made or looked up on demand.
 */
public interface TaskHandler {
    Object get();
}
