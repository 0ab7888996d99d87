package unnamed;

import java.io.IOException;

public class StringBuilderTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 jsonReader2) {
        // When peek() reports token 9, the reader consumes a null and returns null. Otherwise, the
        // next string becomes a new StringBuilder.
        if (jsonReader2.peek() == 9) {
            jsonReader2.nextNull();
            return null;
        }
        return new StringBuilder(jsonReader2.nextString());
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        StringBuilder sb = (StringBuilder) obj;
        // A null builder is written through value(null). Any other builder is written as its
        // string contents.
        jsonWriter.value(sb == null ? null : sb.toString());
    }
}
