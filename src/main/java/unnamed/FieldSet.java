/*
 * Holds field values in an ArraySortedMap and can freeze them. makeImmutable first makes each
 * message value immutable through its schema, then swaps the map's overflow maps for unmodifiable
 * ones and marks the map frozen. writeField is a standalone encoder that writes one value as a tag
 * plus a payload chosen by the FieldType's ordinal. equals and hashCode depend only on the map's
 * contents, not on the immutable flag.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * A set of field values kept in a sorted map, with support for making it immutable and for
 * writing single fields to a coded output.
 */
public final class FieldSet {
    public static final int ZERO;

    /**
     * True once {@link #makeImmutable} has run.
     */
    public boolean immutable;

    /**
     * Field values; array entries come first, the rest are overflow entries.
     */
    public final ArraySortedMap fields;

    static {
        ZERO = 0;
        // Builds an empty, immutable instance.
        new FieldSet(0);
    }

    /**
     * Construct a FieldSet and immediately {@link #makeImmutable} it.
     */
    public FieldSet(int dummy) {
        // The second makeImmutable returns at once because the first one already set immutable, so
        // the instance ends up empty and frozen.
        fields = new ArraySortedMap();
        makeImmutable();
        makeImmutable();
    }

    /**
     * Only an empty set is copied; a set with entries ends in the failure helper.
     */
    @Override
    public final Object clone() {
        FieldSet clone = new FieldSet();
        ArraySortedMap fields = this.fields;
        // The only path that returns the copy is an empty array part with no overflow entry, and
        // the copy is a new mutable set.
        if (fields.arraySize <= 0) {
            Iterator iterator = fields.overflowEntries().iterator();
            if (!iterator.hasNext()) {
                return clone;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            ThrowHelper.throwUnsupportedOperation();
            return null;
        }
        fields.entryAt(0).key.getClass();
        ThrowHelper.throwUnsupportedOperation();
        return null;
    }

    /**
     * See {@link Object#equals(Object)}.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof FieldSet)) {
            return false;
        }

        FieldSet other = (FieldSet) object;

        // Two sets whose maps are equal are equal even when only one of them is immutable.
        return fields.equals(other.fields);
    }

    /**
     * Makes every message value and the map itself immutable.
     */
    public final void makeImmutable() {
        if (immutable) {
            return;
        }

        ArraySortedMap fields = this.fields;
        // Array entries are read by index and overflow entries by iteration, so both parts are
        // covered. Each message value is frozen by the schema cached for its class and then has
        // its memoized size reset.
        int numArrayEntries = fields.arraySize;
        for (int i = 0; i < numArrayEntries; i++) {
            Object value = fields.entryAt(i).value;

            if (value instanceof GeneratedMessage) {
                GeneratedMessage message = (GeneratedMessage) value;

                SchemaCache2.INSTANCE.getSchema(message.getClass()).makeImmutable(message);
                message.resetMemoizedSize();
            }
        }
        for (Object object : fields.overflowEntries()) {
            Object value = ((Map.Entry) object).getValue();

            if (value instanceof GeneratedMessage) {
                GeneratedMessage message = (GeneratedMessage) value;

                SchemaCache2.INSTANCE.getSchema(message.getClass()).makeImmutable(message);
                message.resetMemoizedSize();
            }
        }

        if (!fields.frozen) {
            // A mutable map that still has entries goes to the failure helper.
            if (fields.arraySize > 0) {
                fields.entryAt(0).key.getClass();
                ThrowHelper.throwUnsupportedOperation();
                return;
            }
            Iterator overflowIterator = fields.overflowEntries().iterator();
            if (overflowIterator.hasNext()) {
                ((Map.Entry) overflowIterator.next()).getKey().getClass();
                ThrowHelper.throwUnsupportedOperation();
                return;
            }
        }
        // An empty overflow map becomes the shared EMPTY_MAP and a nonempty one becomes an
        // unmodifiable view; setting frozen keeps this step from running twice.
        if (!fields.frozen) {
            fields.overflow = fields.overflow.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fields.overflow);
            fields.reversedOverflow = fields.reversedOverflow.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fields.reversedOverflow);
            fields.frozen = true;
        }

        // This is set only at the end, so a call that leaves through the failure helper leaves the
        // set mutable, and a later call runs the loops again.
        immutable = true;
    }

    /**
     * See {@link Object#hashCode()}.
     */
    @Override
    public final int hashCode() {
        return fields.hashCode();
    }

    /**
     * Writes a single field value with its tag.
     */
    public static void writeField(final AbstractCodedOutput output,
                                  FieldType type,
                                  int number,
                                  Object value) throws IOException {
        // Groups are delimited, not length-prefixed: a start tag with wire type 3, the message
        // body, then an end tag with wire type 4 and the same number.
        if (type == FieldType.GROUP) {
            KeysetSerializable message = (KeysetSerializable) value;
            output.writeTag(number, 3);
            ((GeneratedMessage) message).writeTo(output);
            output.writeTag(number, 4);
        } else {
            // Other types write one tag with the type's own wire type. The payload branch depends
            // on FieldType's declaration order, so reordering its constants changes the encoding.
            output.writeTag(number, type.wireType);
            DefaultValueType valueKind = DefaultValueType.INT;
            switch (type.ordinal()) {
                case 0:
                    // Raw bits keep NaN payload bits as they are in the 8-byte value.
                    output.writeFixed64(Double.doubleToRawLongBits((Double) value));
                    break;
                case 1:
                    output.writeFixed32(Float.floatToRawIntBits((Float) value));
                    break;
                case 2:
                    output.writeInt64((Long) value);
                    break;
                case 3:
                    output.writeInt64((Long) value);
                    break;
                case 4:
                    output.writeInt32((Integer) value);
                    break;
                case 5:
                    output.writeFixed64((Long) value);
                    break;
                case 6:
                    output.writeFixed32((Integer) value);
                    break;
                case 7:
                    output.writeByte(((Boolean) value).booleanValue() ? (byte) 1 : (byte) 0);
                    break;
                case 8:
                    // The value must be a ByteString3 or a String; any other type fails the String
                    // cast.
                    if (value instanceof ByteString3) {
                        output.writeBytes((ByteString3) value);
                    } else {
                        output.writeString((String) value);
                    }
                    break;
                // Writes the message body with no length prefix, unlike case 10, which goes
                // through writeMessage.
                case 9:
                    ((GeneratedMessage) ((KeysetSerializable) value)).writeTo(output);
                    break;
                case 10:
                    output.writeMessage((KeysetSerializable) value);
                    break;
                case 11:
                    if (value instanceof ByteString3) {
                        output.writeBytes((ByteString3) value);
                        break;
                    }
                    byte[] bytes = (byte[]) value;
                    output.writeByteArray(bytes, bytes.length);
                    break;
                case 12:
                    output.writeUInt32((Integer) value);
                    break;
                case 13:
                    // A Sized value is written as its size(); any other value must be an Integer.
                    if (value instanceof Sized) {
                        output.writeInt32(((Sized) value).size());
                    } else {
                        output.writeInt32((Integer) value);
                    }
                    break;
                case 14:
                    output.writeFixed32((Integer) value);
                    break;
                case 15:
                    output.writeFixed64((Long) value);
                    break;
                case 16: {
                    // ZigZag encoding.
                    int intValue = (Integer) value;
                    // (n >> 31) ^ 2n maps -1 to -1 ^ -2 = 1 and 1 to 0 ^ 2 = 2, so small values of
                    // either sign stay small as unsigned varints.
                    output.writeUInt32(intValue >> 31 ^ intValue + intValue);
                    break;
                }
                case 17: {
                    // ZigZag encoding.
                    long longValue = (Long) value;
                    // The same mapping over 64 bits: -2 gives -1 ^ -4 = 3 and 2 gives 4.
                    output.writeInt64(longValue >> 63 ^ longValue + longValue);
                    break;
                }
                // An ordinal without a case leaves only the tag written, with no payload.
                default:
                    break;
            }
        }
    }

    /**
     * Construct a new FieldSet.
     */
    public FieldSet() {
        // Unlike the int constructor, this leaves the set mutable.
        fields = new ArraySortedMap();
    }
}
