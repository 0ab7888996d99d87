/*
 * Acts as a placeholder adapter that forwards unwrap, read and write to a delegate assigned later,
 * so an adapter graph with a cyclic dependency can be wired before the real adapter exists.
 */
package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public class CyclicTypeAdapter extends WrappedNode {
    /**
     * Stays null until the cycle is resolved, and every method reports an error while it is null.
     */
    public TypeAdapter delegate = null;

    @Override
    public final TypeAdapter unwrap() {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        TypeAdapter delegate = this.delegate;
        if (delegate != null) {
            return delegate;
        }
        Preconditions.reportError("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        // If reportError returns instead of throwing, callers get null here and from read.
        return null;
    }

    @Override
    public final Object read(JsonReader2 reader) throws
        MalformedJsonException, MalformedURLException, UnknownHostException {
        TypeAdapter delegate = this.delegate;
        if (delegate != null) {
            return delegate.read(reader);
        }
        Preconditions.reportError("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        return null;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        TypeAdapter delegate = this.delegate;
        if (delegate != null) {
            delegate.write(writer, value);
        } else {
            Preconditions.reportError("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        }
    }
}
