package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A target as the local store keeps it in targets.target_proto (the persisted Target message:
 * 1 target_id, 2 snapshot_version, 3 resume_token, 4 last_listen_sequence_number, 5 query,
 * 6 documents, 7 last_limbo_free_snapshot_version). Each field is kept as it was encoded, in its
 * original order, so writing the message back changes nothing but the fields that were cleared.
 */
public final class TargetProto {
    public static final int LAST_LIMBO_FREE_SNAPSHOT_VERSION = 7;

    /** Field number, the field's encoded bytes (tag included) and its value, in message order. */
    public final List<Object[]> fields;

    public TargetProto(List<Object[]> fields) {
        this.fields = fields;
    }

    /**
     * Splits the bytes into fields. Varint, fixed 64-bit, length-delimited and fixed 32-bit
     * fields are accepted; groups, unknown wire types, field number 0 and truncated input throw.
     */
    public static TargetProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return new TargetProto(readFields(bytes));
    }

    /**
     * The fields of any message in wire format, in order: {number, encoded bytes with the tag,
     * value}. The value is a Long for varint and fixed fields (the raw bits for fixed ones) and
     * the payload byte[] for length-delimited ones.
     */
    public static List<Object[]> readFields(byte[] bytes) throws InvalidProtocolBufferException {
        List<Object[]> fields = new ArrayList<>();
        int[] pos = {0};
        while (pos[0] < bytes.length) {
            int start = pos[0];
            long tag = readVarint(bytes, pos);
            int fieldNumber = (int) (tag >>> 3);
            if (fieldNumber == 0) {
                throw new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
            }
            Object value;
            switch ((int) (tag & 7)) {
                case 0:
                    value = readVarint(bytes, pos);
                    break;
                case 1:
                    value = readFixed(bytes, pos, 8);
                    break;
                case 2:
                    long length = readVarint(bytes, pos);
                    if (length < 0 || length > Integer.MAX_VALUE) {
                        throw InvalidProtocolBufferException.negativeSize();
                    }
                    int from = pos[0];
                    skip(bytes, pos, (int) length);
                    byte[] payload = new byte[(int) length];
                    System.arraycopy(bytes, from, payload, 0, payload.length);
                    value = payload;
                    break;
                case 5:
                    value = readFixed(bytes, pos, 4);
                    break;
                default:
                    throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
            }
            byte[] encoded = new byte[pos[0] - start];
            System.arraycopy(bytes, start, encoded, 0, encoded.length);
            fields.add(new Object[] {fieldNumber, encoded, value});
        }
        return fields;
    }

    /** The value of the last occurrence of the field (the one a parser keeps), or null. */
    public static Object lastValue(List<Object[]> fields, int fieldNumber) {
        Object value = null;
        for (Object[] field : fields) {
            if ((Integer) field[0] == fieldNumber) {
                value = field[2];
            }
        }
        return value;
    }

    /** The values of every occurrence of a repeated field, in order. */
    public static List<Object> allValues(List<Object[]> fields, int fieldNumber) {
        List<Object> values = new ArrayList<>();
        for (Object[] field : fields) {
            if ((Integer) field[0] == fieldNumber) {
                values.add(field[2]);
            }
        }
        return values;
    }

    private static long readFixed(byte[] bytes, int[] pos, int size) throws InvalidProtocolBufferException {
        skip(bytes, pos, size);
        long result = 0;
        // Little-endian: the first byte is the lowest.
        for (int i = size - 1; i >= 0; i--) {
            result = (result << 8) | (bytes[pos[0] - size + i] & 0xFFL);
        }
        return result;
    }

    private static long readVarint(byte[] bytes, int[] pos) throws InvalidProtocolBufferException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= bytes.length) {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            byte b = bytes[pos[0]++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
    }

    private static void skip(byte[] bytes, int[] pos, int count) throws InvalidProtocolBufferException {
        if (count > bytes.length - pos[0]) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        pos[0] += count;
    }

    /** A copy without the given field; the other fields keep their bytes and order. */
    private TargetProto clearField(int fieldNumber) {
        List<Object[]> kept = new ArrayList<>();
        for (Object[] field : this.fields) {
            if ((Integer) field[0] != fieldNumber) {
                kept.add(field);
            }
        }
        return new TargetProto(kept);
    }

    public TargetProto clearLastLimboFreeSnapshotVersion() {
        return clearField(LAST_LIMBO_FREE_SNAPSHOT_VERSION);
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object[] field : this.fields) {
            byte[] encoded = (byte[]) field[1];
            out.write(encoded, 0, encoded.length);
        }
        return out.toByteArray();
    }
}
