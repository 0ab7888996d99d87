package unnamed;

import java.util.ArrayList;

/**
 * Collects diagnostic notes about a stream (which substreams were open or committed, how long calls
 * were buffered) for messages such as a deadline being exceeded. Kind 1 is the stream-insight form;
 * the text is the list of notes.
 */
public final class DebugBuilder {
    public final byte kind;
    public final ArrayList<String> entries = new ArrayList<>();

    public DebugBuilder(byte kind) {
        this.kind = kind;
    }

    /** Adds one note, key=value. */
    public final void addSection(Object value, String key) {
        this.entries.add(key + "=" + value);
    }

    @Override
    public final String toString() {
        return this.entries.toString();
    }
}
