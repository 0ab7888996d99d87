package unnamed;

/** The functional type that DelegateKeyHolder adapts its key to; it declares no members. */
public interface KeyProvider {
}
