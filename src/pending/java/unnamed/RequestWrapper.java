/*
 * Log writer that passes its config straight to LogWriterBase unchanged.
 */
package unnamed;

public final class RequestWrapper extends LogWriterBase {

    public RequestWrapper(LogWriterConfig message) {
        super(message);
    }
}
