package unnamed;

/**
 * Marks a type parameter of the type model (type variable descriptors, reflected type
 * parameters). It declares no members.
 */
public interface CallbackHandle {
}
