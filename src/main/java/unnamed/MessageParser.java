package unnamed;

/**
 * The parser a generated lite message hands out for its type (the message's dynamic method 6/7 creates and caches
 * it in its PARSER field). Callers only keep and pass it on; the concrete parsers (DefaultParser over the
 * message's default instance, and the others) do the reading.
 */
public interface MessageParser {
}
