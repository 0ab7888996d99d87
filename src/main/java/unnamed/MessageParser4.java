package unnamed;

/**
 * The parser a generated message hands out from dynamicMethod (the parser step, kept in the
 * message class's PARSER field once made). MessageParser2 is the one that parses; the message
 * classes only create, keep and return it.
 */
public interface MessageParser4 {
}
