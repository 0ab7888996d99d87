/*
 * JSON adapter for Number values. It maps the null token to null and back, reads numbers with
 * nextNumber, and writes them as their toString text.
 */
package unnamed;

import java.io.IOException;

public class NumberTypeAdapter2 extends TypeAdapter {
    public Object read(JsonReader2 jsonReader) {
        // 9 is the null token
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        return jsonReader.nextNumber();
    }

    public void write(JsonWriter writer, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            writer.nullValue();
        } else {
            writer.value(number.toString());
        }
    }
}
