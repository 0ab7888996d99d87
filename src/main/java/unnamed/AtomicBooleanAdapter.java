/*
 * Converts between JSON booleans and AtomicBoolean. Reading wraps the next boolean token in a new
 * instance, and writing emits the instance's current value.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader2 jsonReader) {
        return new AtomicBoolean(jsonReader.nextBoolean());
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        jsonWriter.value(((AtomicBoolean) obj).get());
    }
}
