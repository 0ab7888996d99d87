package unnamed;

import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;

/**
 * Writes a JSON stream value by value through gson's JsonWriter.
 */
public final class JsonWriter implements Flushable {
    public final com.google.gson.stream.JsonWriter out;

    public JsonWriter(Writer writer) {
        this.out = new com.google.gson.stream.JsonWriter(writer);
    }

    public final JsonWriter beginArray() throws IOException {
        this.out.beginArray();
        return this;
    }

    public final JsonWriter endArray() throws IOException {
        this.out.endArray();
        return this;
    }

    public final JsonWriter beginObject() throws IOException {
        this.out.beginObject();
        return this;
    }

    public final JsonWriter endObject() throws IOException {
        this.out.endObject();
        return this;
    }

    public final JsonWriter name(String name) throws IOException {
        this.out.name(name);
        return this;
    }

    public final JsonWriter nullValue() throws IOException {
        this.out.nullValue();
        return this;
    }

    public final JsonWriter value(String value) throws IOException {
        this.out.value(value);
        return this;
    }

    public final JsonWriter value(boolean value) throws IOException {
        this.out.value(value);
        return this;
    }

    public final JsonWriter value(Boolean value) throws IOException {
        this.out.value(value);
        return this;
    }

    public final JsonWriter value(long value) throws IOException {
        this.out.value(value);
        return this;
    }

    public final JsonWriter value(double value) throws IOException {
        this.out.value(value);
        return this;
    }

    public final JsonWriter value(Number value) throws IOException {
        this.out.value(value);
        return this;
    }

    @Override
    public final void flush() throws IOException {
        this.out.flush();
    }
}
