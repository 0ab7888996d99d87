package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * The adapter a type-hierarchy TypeAdapterFactory gives for a subtype: it writes and reads through
 * the factory's adapter, and a value read that is not of the requested subtype fails.
 */
public final class HierarchyAdapter extends TypeAdapter {
    public final TypeAdapterFactory factory;
    public final Class requestedType;

    public HierarchyAdapter(TypeAdapterFactory factory, Class requestedType) {
        this.factory = factory;
        this.requestedType = requestedType;
    }

    @Override
    public Object read(JsonReader2 reader) throws MalformedJsonException, MalformedURLException, UnknownHostException {
        Object result = this.factory.delegate.read(reader);
        if (result != null && !this.requestedType.isInstance(result)) {
            throw new JsonSyntaxException("Expected a " + this.requestedType.getName() + " but was " + result.getClass().getName()
                    + "; at path " + reader.getPreviousPath());
        }
        return result;
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        this.factory.delegate.write(writer, value);
    }
}
