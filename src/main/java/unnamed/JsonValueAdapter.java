package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * Type adapter whose subclasses read with readValue and write with writeValue through a
 * JsonValueWriter; as a TypeAdapter, read and write hand on to those two.
 */
public abstract class JsonValueAdapter extends TypeAdapter {
    public abstract Object readValue(JsonReader2 reader) throws MalformedJsonException, MalformedURLException, UnknownHostException;

    public abstract void writeValue(JsonValueWriter writer, Object value) throws IOException;

    @Override
    public final Object read(JsonReader2 reader) throws MalformedJsonException, MalformedURLException, UnknownHostException {
        return readValue(reader);
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        writeValue(new JsonValueWriter(writer), value);
    }
}
