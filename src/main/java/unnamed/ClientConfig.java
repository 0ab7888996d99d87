package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * The project's Gson. Only its codec role is written here (the JSON text of a value and back, as
 * the catalog cache uses it), handed on to the served Gson.
 */
public final class ClientConfig {
    public final Gson delegate;

    public ClientConfig() {
        this.delegate = new Gson();
    }

    /** A Gson with the given builder's settings. */
    public ClientConfig(GsonBuilder settings) {
        this.delegate = settings.create();
    }

    public final String serialize(Object value) {
        return this.delegate.toJson(value);
    }

    public final Object deserialize(String json, Type type) {
        return this.delegate.fromJson(json, type);
    }

    /** The served Gson's adapter for the type, over the project's reader and writer. */
    public final TypeAdapter getAdapter(SessionOptions type) {
        final com.google.gson.TypeAdapter adapter = this.delegate.getAdapter(TypeToken.get(type.type));
        return new TypeAdapter() {
            @Override
            public Object read(JsonReader2 reader) throws MalformedJsonException {
                try {
                    return adapter.read(reader.in);
                } catch (MalformedJsonException e) {
                    throw e;
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }

            @Override
            public void write(JsonWriter writer, Object value) throws IOException {
                adapter.write(writer.out, value);
            }
        };
    }

    /**
     * The adapter the factories after skipPast give for the type. The served Gson's factories
     * don't hold the project's filters, so that is the type's own adapter.
     */
    public final TypeAdapter create(Object skipPast, SessionOptions type) {
        return getAdapter(type);
    }
}
