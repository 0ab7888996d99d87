package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The project's Gson. Only its codec role is written here (the JSON text of a value and back, as
 * the catalog cache uses it), handed on to the served Gson.
 */
public final class ClientConfig {
    public final Gson delegate = new Gson();

    public final String serialize(Object value) {
        return this.delegate.toJson(value);
    }

    public final Object deserialize(String json, Type type) {
        return this.delegate.fromJson(json, type);
    }
}
