/*
 * Converts JSON numbers to Byte and back. Reading returns null for a null token, accepts integers
 * from -128 to 255, and rejects anything else with a syntax error that names the reader's path.
 * Writing emits a JSON null or the number's byte value.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;

public class ByteTypeAdapter extends JsonValueAdapter {
    @Override
    public final Object readValue(JsonReader2 reader) {
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        try {
            int d = reader.nextInt();
            // Values from 128 to 255 pass this check and wrap into negative bytes, so 200 is read
            // as -56.
            if (d <= 255) {
                if (d >= -128) {
                    return Byte.valueOf((byte) d);
                }
            }
            StringBuilder message = Strings.appendIntAndStrings(d, "Lossy conversion from ", " to byte; at path ");
            message.append(reader.getPath());
            throw new JsonSyntaxException(message.toString());
        } catch (NumberFormatException e) {
            // A NumberFormatException from nextInt is reported as a JSON syntax error rather than
            // escaping unwrapped.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void writeValue(JsonValueWriter out, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            out.writeNull();
        } else {
            out.writeValue(number.byteValue());
        }
    }
}
