package unnamed;

/** The type of a 16-byte UUID value; Uuid is its one form. */
public interface UuidCompat {
}
