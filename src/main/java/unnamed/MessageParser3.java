package unnamed;

/**
 * The parser a GeneratedMessage2 hands out for method 7 (GET_PARSER). The messages keep one in a
 * lazily set static field; the default one (NoOpMarker2) has no members of its own.
 */
public interface MessageParser3 {
}
