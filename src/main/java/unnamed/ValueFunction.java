package unnamed;

/**
 * Maps one value to another (TaskCallbackDispatcher maps a document record, DispatchingHandler its
 * own kinds).
 */
public interface ValueFunction {
    Object apply(Object value);
}
