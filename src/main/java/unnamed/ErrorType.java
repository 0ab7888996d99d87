package unnamed;

/** The kind of an error reported by the sync client: a named error code or an unknown native code. */
public interface ErrorType {
}
