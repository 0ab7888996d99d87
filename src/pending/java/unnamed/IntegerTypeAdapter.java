package unnamed;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;

public class IntegerTypeAdapter extends TypeAdapter2 {

    @Override
    public final Object read(JsonReader2 jsonReader) {
        // This token is consumed as a JSON null and read as a Java null.
        if (jsonReader.peekToken() == 9) {
            jsonReader.skipNull();
            return null;
        }
        try {
            return jsonReader.readInt();
        } catch (NumberFormatException e2) {
            throw new JsonSyntaxException(e2);
        }
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.writeNull();
        } else {
            // Non-integer Numbers are truncated by intValue, so 2.9 is written as 2.
            jsonWriter.writeNumber(number.intValue());
        }
    }
}
