/*
 * Type adapter that reads JSON numbers and nulls, and writes numbers through their long value.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;

public class NumberTypeAdapter extends JsonValueAdapter {
    @Override
    public final Object readValue(JsonReader2 reader) {
        // A peek result of 9 leads to nextNull and a null result; a malformed number becomes a
        // JsonSyntaxException.
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        try {
            return reader.nextNumber();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void writeValue(JsonValueWriter writer, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            writer.writeNull();
            return;
        }
        // longValue drops any fraction before the call, so 2.7 is written as 2 and -2.7 as -2.
        writer.a(number.longValue());
    }
}
