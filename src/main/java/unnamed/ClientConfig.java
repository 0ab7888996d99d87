package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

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
}
