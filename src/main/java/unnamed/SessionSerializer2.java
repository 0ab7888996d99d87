/*
 * A DataStore serializer that stores SessionData as UTF-8 JSON through JsonCodec.DEFAULT and the
 * SessionData serializer. It builds a fresh default value from the injected factory.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;

public final class SessionSerializer2 implements DataStoreSerializer {
    public final ChannelPair defaultValueFactory;

    public SessionSerializer2(ChannelPair factory) {
        this.defaultValueFactory = factory;
    }

    @Override
    public final Object readFrom(FileInputStream input) throws CorruptionException {
        try {
            JsonCodec json = JsonCodec.DEFAULT;
            // The whole stream is read before decoding, so the JSON is parsed from one complete
            // string.
            byte[] bytes = BoundsUtils.readFully(input);

            String raw = new String(bytes, CharsetHolder.UTF_8);

            return (SessionData) json.decodeFromString((Dispatcher2) SessionData.Companion.serializer(), raw);
        } catch (Exception e) {
            // Any failure, whether an I/O error or bad JSON, becomes CorruptionException, the type
            // DataStore treats as a corrupt file.
            throw new CorruptionException("Cannot parse session data", e);
        }
    }

    @Override
    public final Unit writeTo(Object value, OutputStreamLike outputStreamLike) throws IOException {
        SessionData preferences = (SessionData) value;
        byte[] array = JsonCodec.DEFAULT.encodeToString((Dispatcher2) SessionData.Companion.serializer(), preferences)
                .getBytes(CharsetHolder.UTF_8);
        // The wrapper's stream must be a FileOutputStream, or this cast throws ClassCastException.
        FileOutputStream outputStream = (FileOutputStream) outputStreamLike.stream;
        outputStream.write(array);
        return Unit.INSTANCE;
    }

    @Override
    public final Object getDefaultValue() {
        // Calls the factory with null each time, so every default is a new SessionData.
        return new SessionData(defaultValueFactory.create(null), null, null);
    }
}
