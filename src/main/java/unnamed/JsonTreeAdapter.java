package unnamed;

import java.io.IOException;
import java.util.Map;

/**
 * Reads and writes a JSON tree: NodeMap for objects, CompositeList for arrays, Primitive for
 * scalars and SingletonTag for null.
 */
public final class JsonTreeAdapter extends TypeAdapter {
    public static final JsonTreeAdapter INSTANCE = new JsonTreeAdapter();

    @Override
    public final Object read(JsonReader2 reader) {
        // Token codes are JsonToken ordinals plus one: 1 begins an array, 3 an object.
        switch (reader.peek()) {
            case 1: {
                CompositeList array = new CompositeList();
                reader.beginArray();
                while (reader.hasNext()) {
                    array.add((TextFormatMessage) read(reader));
                }
                reader.endArray();
                return array;
            }
            case 3: {
                NodeMap object = new NodeMap();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    object.addChild(name, (TextFormatMessage) read(reader));
                }
                reader.endObject();
                return object;
            }
            case 6:
                return new Primitive(reader.nextString());
            case 7:
                // The number keeps its text and is parsed when first used.
                return new Primitive(new StringNumber(reader.nextString()));
            case 8:
                return new Primitive(Boolean.valueOf(reader.nextBoolean()));
            case 9:
                reader.nextNull();
                return SingletonTag.INSTANCE;
            default:
                throw new IllegalStateException("Unexpected token: " + reader.peek());
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        print(writer, (TextFormatMessage) value);
    }

    public static void print(JsonWriter writer, TextFormatMessage element) throws IOException {
        if (element == null || element instanceof SingletonTag) {
            writer.nullValue();
        } else if (element instanceof Primitive) {
            Primitive primitive = (Primitive) element;
            if (primitive.isNumber()) {
                writer.value(primitive.getAsNumber());
            } else if (primitive.isBoolean()) {
                writer.value(primitive.getAsBoolean());
            } else {
                writer.value(primitive.getAsString());
            }
        } else if (element instanceof CompositeList) {
            writer.beginArray();
            for (TextFormatMessage item : (CompositeList) element) {
                print(writer, item);
            }
            writer.endArray();
        } else if (element instanceof NodeMap) {
            writer.beginObject();
            for (Object entry : ((NodeMap) element).entries()) {
                Map.Entry child = (Map.Entry) entry;
                writer.name((String) child.getKey());
                print(writer, (TextFormatMessage) child.getValue());
            }
            writer.endObject();
        } else {
            throw new IllegalArgumentException("Couldn't write " + element.getClass());
        }
    }
}
