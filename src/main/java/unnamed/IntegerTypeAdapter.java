/*
 * Converts JSON numbers to and from Integer, and passes a JSON null through as null in both
 * directions.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;

public class IntegerTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader2 jsonReader) {
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        try {
            return jsonReader.nextInt();
        } catch (NumberFormatException e2) {
            // Wrapping gives callers one JSON exception type for a malformed number.
            throw new JsonSyntaxException(e2);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.nullValue();
        } else {
            // intValue narrows: writing 3.9 emits 3, and a Long beyond int range wraps around.
            jsonWriter.value(number.intValue());
        }
    }
}
