package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Maps AtomicBoolean to a plain JSON boolean; every read creates a new instance.
 */
public class AtomicBooleanAdapter extends TypeAdapter2 {

    @Override
    public final Object read(JsonReader2 jsonReader) {
        return new AtomicBoolean(jsonReader.readBoolean());
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, Object obj) throws IOException {
        jsonWriter.writeBoolean(((AtomicBoolean) obj).get());
    }
}
