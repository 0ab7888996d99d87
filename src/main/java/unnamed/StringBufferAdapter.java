/*
 * Reads a JSON string or a null token into a StringBuffer and writes a buffer back as its string
 * form.
 */
package unnamed;

import java.io.IOException;

/**
 * Adapts {@link StringBuffer} to a JSON string.
 */
public class StringBufferAdapter extends JsonValueAdapter {
    @Override
    public final Object readValue(JsonReader2 in) {
        // 9 is the null token
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        return new StringBuffer(in.nextString());
    }

    @Override
    public final void writeValue(JsonValueWriter out, Object value) throws IOException {
        StringBuffer buffer = (StringBuffer) value;
        // A null buffer reaches the writer as a null string.
        out.d(buffer == null ? null : buffer.toString());
    }
}
