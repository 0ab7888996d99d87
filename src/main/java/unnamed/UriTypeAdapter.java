/*
 * Reads and writes java.net.URI values as JSON strings. Token 9 and the literal string "null" both
 * read as null, and bad syntax becomes a JsonIOException. A null URI is written as null, any other
 * as its ASCII string.
 */
package unnamed;

import com.google.gson.JsonIOException;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public class UriTypeAdapter extends JsonValueAdapter {
    @Override
    public final Object readValue(JsonReader2 jsonReader) {
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        try {
            String nextString = jsonReader.nextString();
            if (nextString.equals("null")) {
                return null;
            }
            return new URI(nextString);
        } catch (URISyntaxException e) {
            throw new JsonIOException(e);
        }
    }

    @Override
    public final void writeValue(JsonValueWriter writer, Object value) throws IOException {
        URI uri = (URI) value;
        writer.d(uri == null ? null : uri.toASCIIString());
    }
}
