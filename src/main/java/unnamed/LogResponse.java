/*
 * Value object holding the delay, in milliseconds, that a server response asks for before the next
 * request. parse reads the delay from a JSON object. equals, hashCode and toString work only on
 * that single number.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long j) {
        this.nextRequestWaitMillis = j;
    }

    public static LogResponse parse(BufferedReader bufferedReader) throws IOException {
        JsonReader jsonReader = new JsonReader(bufferedReader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Returns at the first nextRequestWaitMillis key: keys before it are skipped and
                // anything after it is never read. The value may be a JSON string such as "3600"
                // or a plain number.
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    if (jsonReader.peek() == JsonToken.STRING) {
                        return new LogResponse(Long.parseLong(jsonReader.nextString()));
                    }
                    return new LogResponse(jsonReader.nextLong());
                }
                jsonReader.skipValue();
            }
            // An object without the key, including {}, fails here; the finally block closes the
            // JsonReader on every path, and closing it also closes the wrapped reader.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogResponse) {
            return this.nextRequestWaitMillis == ((LogResponse) obj).nextRequestWaitMillis;
        }
        return false;
    }

    public final int hashCode() {
        long j = this.nextRequestWaitMillis;
        // Folds the long's high and low 32 bits together and then XORs 1000003; for example, 1
        // gives 1 ^ 1000003 = 1000002.
        return ((int) (j ^ (j >>> 32))) ^ 1000003;
    }

    public final String toString() {
        long j = this.nextRequestWaitMillis;
        StringBuilder sb = new StringBuilder("LogResponse{nextRequestWaitMillis=");
        sb.append(j);
        sb.append("}");
        return sb.toString();
    }
}
