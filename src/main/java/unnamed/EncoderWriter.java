package unnamed;

import java.io.IOException;

/**
 * Takes the fields of one object, each under its descriptor. Every call returns this writer.
 */
public interface EncoderWriter {
    EncoderWriter addBoolean(FieldDescriptor field, boolean value) throws IOException;

    EncoderWriter addDouble(FieldDescriptor field, double value) throws IOException;

    EncoderWriter addInt(FieldDescriptor field, int value) throws IOException;

    EncoderWriter addLong(FieldDescriptor field, long value) throws IOException;

    EncoderWriter addObject(FieldDescriptor field, Object value) throws IOException;

    default EncoderWriter add(FieldDescriptor field, boolean value) throws IOException {
        return addBoolean(field, value);
    }

    default EncoderWriter add(FieldDescriptor field, double value) throws IOException {
        return addDouble(field, value);
    }

    default EncoderWriter add(FieldDescriptor field, int value) throws IOException {
        return addInt(field, value);
    }

    default EncoderWriter add(FieldDescriptor field, long value) throws IOException {
        return addLong(field, value);
    }

    default EncoderWriter add(FieldDescriptor field, Object value) throws IOException {
        return addObject(field, value);
    }
}
