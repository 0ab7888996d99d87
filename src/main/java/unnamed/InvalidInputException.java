/*
 * An IllegalArgumentException that carries only a message and adds no fields.
 */
package unnamed;

public final class InvalidInputException extends IllegalArgumentException {
    public InvalidInputException(String message) {
        super(message);
    }
}
