/*
 * JSON adapter between URLs and strings. read turns a JSON null token, or the literal text null,
 * into a Java null; write emits the URL's external form, or null for a null URL.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class UrlTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 reader) throws MalformedURLException {
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        String nextString = reader.nextString();
        if (nextString.equals("null")) {
            return null;
        }
        // A string that is not a valid URL makes read throw MalformedURLException.
        return new URL(nextString);
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        URL url = (URL) obj;
        writer.value(url == null ? null : url.toExternalForm());
    }
}
