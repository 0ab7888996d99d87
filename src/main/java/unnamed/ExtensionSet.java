/*
 * Holds protobuf extension values in an ArrayTreeMap and writes single extension fields to a
 * BufferedProtoWriter. writeField emits a tag and then the value encoded according to the field
 * type's ordinal. makeImmutable freezes the nested messages, wraps the map's tree views as
 * unmodifiable and then sets frozen. equals and hashCode delegate to the map, and the static
 * initializer constructs an instance that is frozen from the start.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ExtensionSet {
    public static final int DEFAULT_TAG;
    public boolean frozen;
    /**
     * Entries live partly in an array section (arrayEntries) and partly in tree maps. Most methods
     * here handle the two sections separately.
     */
    public final ArrayTreeMap extensions;

    static {
        DEFAULT_TAG = 0;
        new ExtensionSet(0);
    }

    /**
     * i is the field number. obj must be the boxed or message type that fieldType expects, or the
     * cast in the matching case throws ClassCastException.
     */
    public static void writeField(BufferedProtoWriter bufferedProtoWriter, WireFieldType fieldType, int i, Object obj) throws IOException {
        // Groups carry no length prefix. The message body is framed by a start-group tag (wire
        // type 3) and an end-group tag (wire type 4).
        if (fieldType == WireFieldType.GROUP) {
            androidx.datastore.preferences.protobuf.a message = (androidx.datastore.preferences.protobuf.a) obj;
            bufferedProtoWriter.writeLengthDelimitedTag(i, 3);
            message.writeTo(bufferedProtoWriter);
            bufferedProtoWriter.writeLengthDelimitedTag(i, 4);
            return;
        }
        // Every non-group field gets exactly one tag with its type's wire type, followed by the
        // value written without a tag.
        bufferedProtoWriter.writeLengthDelimitedTag(i, fieldType.wireType);
        // dispatch on the position of the field type
        switch (fieldType.ordinal()) {
            case 0:
                // Raw bit conversion keeps NaN payloads and the sign of zero. The double takes a
                // fixed 8 bytes.
                bufferedProtoWriter.writeFixed64NoTag(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                return;
            case 1:
                // The float's raw 32 bits are written as a fixed 4-byte value.
                bufferedProtoWriter.writeFixed32NoTag(Float.floatToRawIntBits(((Float) obj).floatValue()));
                return;
            case 2:
                bufferedProtoWriter.writeInt64NoTag(((Long) obj).longValue());
                return;
            case 3:
                bufferedProtoWriter.writeInt64NoTag(((Long) obj).longValue());
                return;
            case 4:
                bufferedProtoWriter.writeInt32NoTag(((Integer) obj).intValue());
                return;
            case 5:
                bufferedProtoWriter.writeFixed64NoTag(((Long) obj).longValue());
                return;
            case 6:
                bufferedProtoWriter.writeFixed32NoTag(((Integer) obj).intValue());
                return;
            case 7:
                // A boolean becomes a single byte, 1 for true and 0 for false.
                bufferedProtoWriter.writeRawByte((byte) (((Boolean) obj).booleanValue() ? 1 : 0));
                return;
            case 8:
                // A ByteString2 is written as bytes. Anything else must be a String.
                if (obj instanceof ByteString2) {
                    bufferedProtoWriter.writeBytesNoTag((ByteString2) obj);
                    return;
                } else {
                    bufferedProtoWriter.writeStringNoTag((String) obj);
                    return;
                }
            case 9:
                ((androidx.datastore.preferences.protobuf.a) obj).writeTo(bufferedProtoWriter);
                return;
            // A uint32 prefix taken from getSerializedSize(null) precedes the nested message's own bytes.
            case 10: {
                androidx.datastore.preferences.protobuf.a nested = (androidx.datastore.preferences.protobuf.a) obj;
                bufferedProtoWriter.writeUInt32NoTag(((androidx.datastore.preferences.protobuf.e) nested).getSerializedSize(null));
                nested.writeTo(bufferedProtoWriter);
                return;
            }
            case 11: {
                if (obj instanceof ByteString2) {
                    bufferedProtoWriter.writeBytesNoTag((ByteString2) obj);
                    return;
                }
                // A plain byte[] gets a uint32 length prefix and then its bytes, the same layout
                // that writeBytesNoTag produces for a ByteString2.
                byte[] bytes = (byte[]) obj;
                int length = bytes.length;
                bufferedProtoWriter.writeUInt32NoTag(length);
                bufferedProtoWriter.writeByteArray(bytes, 0, length);
                return;
            }
            case 12:
                bufferedProtoWriter.writeUInt32NoTag(((Integer) obj).intValue());
                return;
            case 13:
                bufferedProtoWriter.writeInt32NoTag(((Integer) obj).intValue());
                return;
            case 14:
                bufferedProtoWriter.writeFixed32NoTag(((Integer) obj).intValue());
                return;
            case 15:
                bufferedProtoWriter.writeFixed64NoTag(((Long) obj).longValue());
                return;
            case 16: {
                int intValue = ((Integer) obj).intValue();
                // ZigZag encoding maps -1 to 1, 1 to 2 and -2 to 3, so small negative numbers stay
                // short as a varint instead of filling all 32 bits.
                bufferedProtoWriter.writeUInt32NoTag((intValue << 1) ^ (intValue >> 31));
                return;
            }
            case 17: {
                long longValue = ((Long) obj).longValue();
                // The same ZigZag mapping for 64-bit values, using an arithmetic shift of 63.
                bufferedProtoWriter.writeInt64NoTag((longValue << 1) ^ (longValue >> 63));
                return;
            }
            default:
                // For any ordinal not listed above, only the tag is written.
                return;
        }
    }

    @Override
    public final Object clone() {
        ExtensionSet extensionSet = new ExtensionSet();
        if (this.extensions.arrayEntries.size() > 0) {
            Map.Entry entry = this.extensions.getEntry(0);
            CommonUtils3.reportNonNull(entry.getKey());
            entry.getValue();
            throw null;
        }
        Iterator it = this.extensions.treeEntrySet().iterator();
        if (it.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it.next();
            CommonUtils3.reportNonNull(entry2.getKey());
            entry2.getValue();
            throw null;
        }
        // An empty set clones to a new, separate empty set.
        return extensionSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ExtensionSet) {
            // Two sets are equal when their maps hold equal entries, whatever their frozen flags.
            return this.extensions.equals(((ExtensionSet) obj).extensions);
        }
        return false;
    }

    public final void makeImmutable() {
        // The method is idempotent: once frozen, later calls return at once, which is why the
        // second call in the int constructor does nothing.
        if (this.frozen) {
            return;
        }
        ArrayTreeMap arrayTreeMap = this.extensions;
        int size = arrayTreeMap.arrayEntries.size();
        // Only the array section is visited here. Each message value is frozen through its cached
        // schema and then marked immutable.
        for (int i = 0; i < size; i++) {
            Map.Entry entry = arrayTreeMap.getEntry(i);
            // Only array-backed entries holding protobuf.e messages are frozen in place, through
            // their schema and markImmutable().
            if (entry.getValue() instanceof androidx.datastore.preferences.protobuf.e) {
                androidx.datastore.preferences.protobuf.e value = (androidx.datastore.preferences.protobuf.e) entry.getValue();
                value.getClass();
                SchemaCache schemaCache = SchemaCache.INSTANCE;
                schemaCache.getClass();
                schemaCache.schemaFor(value.getClass()).makeImmutable(value);
                value.markImmutable();
            }
        }
        if (!arrayTreeMap.immutable) {
            if (arrayTreeMap.arrayEntries.size() > 0) {
                arrayTreeMap.getEntry(0).getKey().getClass();
                DispatchHelper.throwClassCast();
                return;
            }
            Iterator it = arrayTreeMap.treeEntrySet().iterator();
            if (it.hasNext()) {
                ((Map.Entry) it.next()).getKey().getClass();
                DispatchHelper.throwClassCast();
                return;
            }
        }
        if (!arrayTreeMap.immutable) {
            // Empty tree maps are swapped for the shared Collections.EMPTY_MAP, and the others are
            // wrapped as unmodifiable views. Setting the immutable flag stops the views from being
            // wrapped a second time.
            arrayTreeMap.treeEntries = arrayTreeMap.treeEntries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(arrayTreeMap.treeEntries);
            arrayTreeMap.descendingView = arrayTreeMap.descendingView.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(arrayTreeMap.descendingView);
            arrayTreeMap.immutable = true;
        }
        // frozen is set last, so if an earlier step throws, the set stays unfrozen.
        this.frozen = true;
    }

    @Override
    public final int hashCode() {
        return this.extensions.hashCode();
    }

    public ExtensionSet() {
        // Starts as an empty, mutable set.
        this.extensions = ArrayTreeMap.create();
    }

    /**
     * Produces an empty set that is frozen at construction. The int value is not read.
     */
    public ExtensionSet(int i) {
        this.extensions = ArrayTreeMap.create();
        makeImmutable();
        makeImmutable();
    }
}
