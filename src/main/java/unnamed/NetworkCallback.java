package unnamed;

/** Marker interface of the analytics runtime's components; it declares no members. */
public interface NetworkCallback {
}
