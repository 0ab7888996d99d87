/*
 * Reads a JSON value as a BigInteger and writes one back: a JSON null becomes null, any other
 * value is read as a string and parsed, and write passes the BigInteger straight to the writer.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.math.BigInteger;

public class BigIntegerAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader2 reader) {
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        } else {
            String numberString = reader.nextString();

            try {
                return CompatUtils.parseBigInteger(numberString);
            } catch (NumberFormatException e) {
                // A parse failure is rethrown as JsonSyntaxException that names the bad text and
                // the reader path, with the original exception kept as its cause.
                String message = StringConcat.builderOf("Failed parsing '", numberString, "' as BigInteger; at path ")
                    .append(reader.getPath())
                    .toString();
                throw new JsonSyntaxException(message, e);
            }
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        writer.value((BigInteger) value);
    }
}
