package unnamed;

/**
 * A mutable slot for the first error met while running several actions; later errors are attached
 * to it by the reader.
 */
public class ErrorHolder {
    public Object error;
}
