package unnamed;

/**
 * Base of small value keys (ErrorCode2 is one: a key compared by its code). Its static members are
 * shared helpers; it is never built on its own.
 */
public abstract class LocalDensityKey {
}
