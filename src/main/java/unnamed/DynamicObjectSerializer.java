package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

/**
 * Writes an object graph as JSON to a Writer. Objects go through the encoder registered for their
 * exact class (as a JSON object), plain values through the value encoders; anything else goes to
 * the fallback encoder. With serializeNulls false, null fields are left out.
 */
public final class DynamicObjectSerializer implements EncoderWriter, FluentBuilder {
    public final JsonWriter out;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Encoder2 fallbackEncoder;
    public final boolean serializeNulls;

    public DynamicObjectSerializer(Writer writer, Map objectEncoders, Map valueEncoders, Encoder2 fallbackEncoder, boolean serializeNulls) {
        this.out = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.serializeNulls = serializeNulls;
    }

    public final DynamicObjectSerializer write(Object value) throws IOException {
        if (value == null) {
            this.out.nullValue();
            return this;
        }
        if (value instanceof Number) {
            this.out.value((Number) value);
            return this;
        }
        if (value.getClass().isArray()) {
            if (value instanceof byte[]) {
                this.out.value(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
                return this;
            }
            this.out.beginArray();
            int length = java.lang.reflect.Array.getLength(value);
            for (int i = 0; i < length; i++) {
                write(java.lang.reflect.Array.get(value, i));
            }
            this.out.endArray();
            return this;
        }
        if (value instanceof Collection) {
            this.out.beginArray();
            for (Object element : (Collection) value) {
                write(element);
            }
            this.out.endArray();
            return this;
        }
        if (value instanceof Map) {
            this.out.beginObject();
            for (Object o : ((Map) value).entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                Object key = entry.getKey();
                if (!(key instanceof String)) {
                    throw new com.google.firebase.encoders.EncodingException(
                            "Only String keys are currently supported in maps, got " + (key == null ? null : key.getClass()) + " instead.");
                }
                this.out.name((String) key);
                write(entry.getValue());
            }
            this.out.endObject();
            return this;
        }
        Encoder2 objectEncoder = (Encoder2) this.objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            this.out.beginObject();
            objectEncoder.encode(value, this);
            this.out.endObject();
            return this;
        }
        Encoder2 valueEncoder = (Encoder2) this.valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            valueEncoder.encode(value, this);
            return this;
        }
        if (value instanceof Enum) {
            this.out.value(((Enum) value).name());
            return this;
        }
        this.out.beginObject();
        this.fallbackEncoder.encode(value, this);
        this.out.endObject();
        return this;
    }

    /** Flushes what has been written so far to the underlying Writer. */
    public final void finish() throws IOException {
        this.out.flush();
    }

    @Override
    public final EncoderWriter addBoolean(FieldDescriptor field, boolean value) throws IOException {
        this.out.name(field.name);
        this.out.value(value);
        return this;
    }

    @Override
    public final EncoderWriter addDouble(FieldDescriptor field, double value) throws IOException {
        this.out.name(field.name);
        this.out.value(value);
        return this;
    }

    @Override
    public final EncoderWriter addInt(FieldDescriptor field, int value) throws IOException {
        this.out.name(field.name);
        this.out.value(value);
        return this;
    }

    @Override
    public final EncoderWriter addLong(FieldDescriptor field, long value) throws IOException {
        this.out.name(field.name);
        this.out.value(value);
        return this;
    }

    @Override
    public final EncoderWriter addObject(FieldDescriptor field, Object value) throws IOException {
        if (value == null && !this.serializeNulls) {
            return this;
        }
        this.out.name(field.name);
        write(value);
        return this;
    }

    @Override
    public final FluentBuilder appendString(String value) throws IOException {
        this.out.value(value);
        return this;
    }

    @Override
    public final FluentBuilder setFlag(boolean value) throws IOException {
        this.out.value(value);
        return this;
    }
}
