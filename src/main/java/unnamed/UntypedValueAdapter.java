/*
 * Reads any JSON value into ArrayList, AvlTreeMap or scalar values. Nesting is handled with an
 * explicit stack of open containers instead of recursion, so deep input does not grow the Java
 * call stack. Writing goes to the Gson adapter for the value's runtime class, except for classes
 * that resolve back to this adapter.
 */
package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class UntypedValueAdapter extends JsonValueAdapter {

    public static final ObjectAdapterFactory FACTORY = new ObjectAdapterFactory(1);

    public final ClientConfig gson;
    public final int maxDepth;

    public UntypedValueAdapter(ClientConfig gson, int maxDepth) {
        this.gson = gson;
        this.maxDepth = maxDepth;
    }

    @Override
    public final Object readValue(JsonReader2 in) throws MalformedJsonException {
        int token = in.peek();

        int tokenCode = HashUtils.getTokenType(token);
        Object current = null;
        switch (tokenCode) {
            case 0: // BEGIN_ARRAY
                in.beginArray();
                current = new ArrayList<Object>();
                break;

            case 2: // BEGIN_OBJECT
                in.beginObject();
                current = new AvlTreeMap<String, Object>();
                break;

            default:
                break;
        }

        // A top-level scalar needs no container, so it is read and returned at once.
        if (current == null) {
            return readByToken(token, in);
        }

        // Enclosing containers wait here while a nested one is being filled
        ArrayDeque<Object> stack = new ArrayDeque<>();

        // current is the container being filled and the stack holds its ancestors. For
        // [1,{"a":true}]: 1 is added to the list. The map is added, the list is pushed and the map
        // becomes current. a=true is put. The end of the map pops the list, and the end of the
        // list finds the stack empty and returns it.
        while (true) {
            if (in.hasNext()) {
                String name = null;
                // Name is only used for JSON object members
                if (current instanceof Map) {
                    // In an object the member name must be consumed before the value can be
                    // peeked.
                    name = in.nextName();
                }

                token = in.peek();
                int tokenType = HashUtils.getTokenType(token);

                Object value = null;
                switch (tokenType) {
                    case 0: // BEGIN_ARRAY
                        in.beginArray();
                        value = new ArrayList<Object>();
                        break;

                    case 2: // BEGIN_OBJECT
                        in.beginObject();
                        value = new AvlTreeMap<String, Object>();
                        break;

                    default:
                        break;
                }

                boolean isNestedStructure = value != null;

                if (value == null) {
                    value = readByToken(token, in);
                }

                // A new container is attached to its parent while still empty; being a reference,
                // it later fills in place.
                if (current instanceof List) {
                    List<Object> list = (List<Object>) current;
                    list.add(value);
                } else {
                    Map<String, Object> map = (Map<String, Object>) current;
                    // Map.put keeps only the last value when an object repeats a name.
                    map.put(name, value);
                }

                if (isNestedStructure) {
                    stack.addLast(current);
                    current = value;
                }
            } else {
                // Closes whichever kind current is, matching the begin call that opened it.
                if (current instanceof List) {
                    in.endArray();
                } else {
                    in.endObject();
                }
                if (stack.isEmpty()) {
                    return current;
                } else {
                    current = stack.removeLast();
                }
            }
        }
    }

    /**
     * Reads one scalar token; structure tokens are handled by readValue, and anything else reaches
     * checkState.
     */
    public final Serializable readByToken(int token, JsonReader2 in) throws MalformedJsonException {
        int tokenType = HashUtils.getTokenType(token);
        switch (tokenType) {
            case 7: // BOOLEAN
                return in.nextBoolean();

            case 6: // NUMBER
                // maxDepth is passed into the number reader, not used for nesting.
                return RealmCore.readNumber(maxDepth, in);

            case 5: // STRING
                return in.nextString();

            case 8: // NULL
                in.nextNull();
                return null;

            default:
                CheckFailures.checkState("Unexpected token: ".concat(RequestTracker.tokenName(token)));
                return null;
        }
    }

    @Override
    public final void writeValue(JsonValueWriter out, Object value) throws IOException {
        if (value == null) {
            out.writeNull();
            return;
        }

        // The adapter is chosen by the value's runtime class, not by a declared type.
        TypeAdapter typeAdapter = gson.getAdapter(new SessionOptions<>(value.getClass()));

        // A runtime class that resolves back to this adapter, such as a plain Object, would
        // recurse forever. out.beginObject and out.endObject are written instead.
        if (typeAdapter instanceof UntypedValueAdapter) {
            out.beginObject();
            out.endObject();
            return;
        }

        // Delegates to the found adapter with the underlying writer.
        typeAdapter.write(out.writer, value);
    }

}
