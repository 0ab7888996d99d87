/*
 * Converts between JSON tokens and Boolean values: reading accepts a null token, a string token or
 * a boolean token, and writing emits null or the bare literal true or false.
 */
package unnamed;

import java.io.IOException;

public class BooleanAdapter extends JsonValueAdapter {

    @Override
    public final Object readValue(JsonReader2 in) {
        int peek = in.peek();
        // Peek kind 9 is consumed with nextNull so the reader moves past it before null is
        // returned.
        if (peek == 9) {
            in.nextNull();
            return null;
        }
        // A string token is parsed as a boolean literal.
        if (peek == 6) {
            // Boolean.parseBoolean ignores case and gives false for any other text, so "TRUE"
            // gives true and "yes" gives false.
            return Boolean.parseBoolean(in.nextString());
        }
        return in.nextBoolean();
    }

    @Override
    public final void writeValue(JsonValueWriter out, Object o) throws IOException {
        Boolean value = (Boolean) o;
        if (value == null) {
            out.writeNull();
            return;
        }
        out.n();
        out.beforeValue();
        // The literal is written raw after the writer's pre-value steps, so it carries no quotes.
        out.rawValueWriter.write(value ? "true" : "false");
    }
}
