package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;

import java.util.ArrayList;
import java.util.List;

/**
 * A flag snapshot message as the flag service sends it: field 1 repeats the names of the flags it
 * carries. Other fields are skipped.
 */
public final class FlagSnapshot {
    private final ArrayList<String> names;

    private FlagSnapshot(ArrayList<String> names) {
        this.names = names;
    }

    /** The names of the flags in this snapshot, in message order. */
    public final List<String> keys() {
        return this.names;
    }

    public static FlagSnapshot parse(byte[] bytes, Extensions extensions) throws zzaeh {
        ArrayList<String> names = new ArrayList<>();
        int[] pos = {0};
        while (pos[0] < bytes.length) {
            long tag = readVarint(bytes, pos);
            int field = (int) (tag >>> 3);
            int wireType = (int) (tag & 7);
            if (field == 0) {
                throw new zzaeh("Protocol message contained an invalid tag (zero).");
            }
            switch (wireType) {
                case 0:
                    readVarint(bytes, pos);
                    break;
                case 1:
                    skip(bytes, pos, 8);
                    break;
                case 2: {
                    long length = readVarint(bytes, pos);
                    if (length < 0 || length > bytes.length - pos[0]) {
                        throw new zzaeh("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
                    }
                    if (field == 1) {
                        names.add(new String(bytes, pos[0], (int) length, java.nio.charset.StandardCharsets.UTF_8));
                    }
                    pos[0] += (int) length;
                    break;
                }
                case 5:
                    skip(bytes, pos, 4);
                    break;
                default:
                    throw new zzaeh("Protocol message tag had invalid wire type.");
            }
        }
        return new FlagSnapshot(names);
    }

    private static long readVarint(byte[] bytes, int[] pos) throws zzaeh {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= bytes.length) {
                throw new zzaeh("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
            byte b = bytes[pos[0]++];
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new zzaeh("CodedInputStream encountered a malformed varint.");
    }

    private static void skip(byte[] bytes, int[] pos, int count) throws zzaeh {
        if (bytes.length - pos[0] < count) {
            throw new zzaeh("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        pos[0] += count;
    }
}
