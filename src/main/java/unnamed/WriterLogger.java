/*
 * Prints each message on its own line to a sink whose kind byte decides the type: 0 means a
 * PrintStream and any other value a PrintWriter.
 */
package unnamed;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class WriterLogger extends HtmlUtils {
    public final byte kind;
    public final Object sink;

    public WriterLogger(Object sink, byte type) {
        super((byte) 8);
        this.kind = type;
        this.sink = sink;
    }

    public final void onMessage(String message) {
        switch (kind) {
            // The cast follows kind alone, so a sink that does not match its kind throws
            // ClassCastException here.
            case 0: ((PrintStream) sink).println((Object) message);
                break;
            default:
                ((PrintWriter) sink).println((Object) message);
        }
    }

    /** The stream or writer the messages go to. */
    @Override
    public final Object getPayload() {
        return sink;
    }
}
