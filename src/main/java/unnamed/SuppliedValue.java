package unnamed;

/**
 * The value a shared supplier builds once and hands out (SharedSupplier2, ValueSupplier2, and the
 * fresh value InAppMessageFactory gives); no member is read through this type.
 */
public final class SuppliedValue {
}
