package unnamed;

/** Feeds a value into a message digest (ExecutorAdapter: a value that adds nothing). */
public interface ReflectionValue extends DigestUpdater {
}
