package unnamed;

/**
 * Marks an invoker that is bound to its receiver: the receiver is held by the invoker and is not
 * passed among the call arguments.
 */
public interface ReflectionInvoker {
}
