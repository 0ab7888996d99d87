package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * Converts one Java type to and from JSON: read takes the next value from the reader, write emits
 * one value (or null) to the writer.
 */
public abstract class TypeAdapter {
    public abstract Object read(JsonReader2 reader) throws MalformedJsonException, MalformedURLException, UnknownHostException;

    public abstract void write(JsonWriter writer, Object value) throws IOException;

    /** This adapter, but a JSON null reads as null and a null value writes JSON null. */
    public final TypeAdapter toNullSafe() {
        final TypeAdapter adapter = this;
        return new TypeAdapter() {
            @Override
            public Object read(JsonReader2 reader) throws MalformedJsonException, MalformedURLException, UnknownHostException {
                // 9 is the NULL token.
                if (reader.peek() == 9) {
                    reader.nextNull();
                    return null;
                }
                return adapter.read(reader);
            }

            @Override
            public void write(JsonWriter writer, Object value) throws IOException {
                if (value == null) {
                    writer.nullValue();
                } else {
                    adapter.write(writer, value);
                }
            }
        };
    }
}
