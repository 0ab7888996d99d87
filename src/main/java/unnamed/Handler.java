package unnamed;

/** The type that EmptyHandler implements; it declares no members. */
public interface Handler {
}
