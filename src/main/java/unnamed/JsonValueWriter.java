package unnamed;

import java.io.IOException;
import java.io.Writer;

/**
 * The writer that JsonValueAdapters write through. Each call hands on to a JsonWriter, which puts the
 * pending member name and the separator before every value itself; rawValueWriter takes the raw text of
 * one value (such as a literal true).
 */
public final class JsonValueWriter {
    public final JsonWriter writer;
    public final Writer rawValueWriter;

    public JsonValueWriter(final JsonWriter writer) {
        this.writer = writer;
        this.rawValueWriter = new Writer() {
            @Override
            public void write(char[] buf, int off, int len) throws IOException {
                writer.out.jsonValue(new String(buf, off, len));
            }

            @Override
            public void flush() throws IOException {
                writer.flush();
            }

            @Override
            public void close() throws IOException {
                writer.flush();
            }
        };
    }

    /** Writes JSON null. */
    public final JsonValueWriter writeNull() throws IOException {
        this.writer.nullValue();
        return this;
    }

    /**
     * Readies the writer for a raw value written to rawValueWriter. The wrapped writer writes the pending
     * name when the value arrives, so only a closed writer is refused here.
     */
    public final void n() throws IOException {
        this.writer.out.flush();
    }

    /** Readies the separator before a raw value; like n, the wrapped writer writes it with the value. */
    public final void beforeValue() throws IOException {
        n();
    }

    /** Writes a string, or JSON null for null. */
    public final JsonValueWriter d(String value) throws IOException {
        this.writer.value(value);
        return this;
    }

    public final JsonValueWriter a(long value) throws IOException {
        this.writer.value(value);
        return this;
    }

    public final JsonValueWriter writeValue(long value) throws IOException {
        return a(value);
    }

    /** Opens an object. */
    public final JsonValueWriter beginObject() throws IOException {
        this.writer.beginObject();
        return this;
    }

    /** Closes the object opened by beginObject. */
    public final JsonValueWriter endObject() throws IOException {
        this.writer.endObject();
        return this;
    }
}
