/*
 * Adds nothing to LogWriterBase; its constructor passes the message straight to it.
 */
package unnamed;

public final class SingletonWrapper extends LogWriterBase {
    public SingletonWrapper(GeneratedMessage2 message) {
        super(message);
    }
}
