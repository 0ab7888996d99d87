package unnamed;

/** The key a ValueWrapper3 wraps; only its equals and hashCode are used. */
public interface InnerKey {
}
