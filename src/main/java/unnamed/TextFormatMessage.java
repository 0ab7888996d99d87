/*
 * Renders any subclass as JSON text. JsonTreeAdapter writes this instance into a lenient
 * JsonWriter backed by a StringBuilder, and the builder's contents are returned.
 */
package unnamed;

import com.google.gson.Strictness;

import java.io.IOException;

public abstract class TextFormatMessage {
    public final String toString() {
        try {
            StringBuilder sb = new StringBuilder();
            JsonWriter jsonWriter = new JsonWriter(com.google.common.io.CharStreams.asWriter(sb));
            // Lenient mode lets Gson write values that strict mode refuses, such as NaN or
            // infinite numbers.
            jsonWriter.out.setStrictness(Strictness.LENIENT);
            JsonTreeAdapter.INSTANCE.getClass();
            JsonTreeAdapter.print(jsonWriter, this);
            return sb.toString();
        } catch (IOException e) {
            // IOException is rethrown unchecked through Preconditions.throwUnchecked, because
            // toString cannot declare checked exceptions.
            Preconditions.throwUnchecked(e);
            return null;
        }
    }
}
