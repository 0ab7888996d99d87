/*
 * Sizes and writes one map entry as two fields: the key under field number 1 and the value under
 * field number 2. Each field's type comes from the first and second members of a ByteBufferSource.
 * The constructor stores both types with the given object in that source and also keeps the object
 * as key.
 */
package unnamed;

import java.io.IOException;

public final class MapEntryCodec {
    private static final int MAP_KEY_NUMBER = 1;
    private static final int MAP_VALUE_NUMBER = 2;
    public final ByteBufferSource entries;
    public final Object key;

    public MapEntryCodec(FieldType fieldType, FieldType fieldType2, Object obj) {
        this.entries = new ByteBufferSource(fieldType, fieldType2, obj, false);
        this.key = obj;
    }

    /**
     * Uses the same types and field numbers as writeTo, so the computed size equals the bytes
     * writeTo emits for the same key and value.
     */
    public static int computeSize(ByteBufferSource byteBufferSource, Object obj, Object obj2) {
        return FieldSet2.computeFieldSize((FieldType) byteBufferSource.first, MAP_KEY_NUMBER, obj) + FieldSet2.computeFieldSize((FieldType) byteBufferSource.second, MAP_VALUE_NUMBER, obj2);
    }

    public static void writeTo(ByteOutput byteOutput, ByteBufferSource byteBufferSource, Object obj, Object obj2) throws IOException {
        FieldSet2.writeField(byteOutput, (FieldType) byteBufferSource.first, MAP_KEY_NUMBER, obj);
        FieldSet2.writeField(byteOutput, (FieldType) byteBufferSource.second, MAP_VALUE_NUMBER, obj2);
    }
}
