package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/** Decodes JSON read from a stream (UTF-8) with a JsonCodec. */
public final class JsonStreams {
    private JsonStreams() {
    }

    /** Reads the whole stream; the caller closes it. */
    public static Object decode(JsonCodec json, Object deserializer, InputStream stream) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            int read;
            while ((read = stream.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return json.decodeFromString(deserializer, new String(bytes.toByteArray(), StandardCharsets.UTF_8));
    }
}
