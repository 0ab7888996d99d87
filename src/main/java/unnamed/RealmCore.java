package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.ToNumberPolicy;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;

/**
 * A realm as seen by the objects read from it: its version and whether it is closed. getInstance
 * hands out a fresh value allocator for one native write; the caller releases it with
 * cleanupValues once the native call has returned.
 */
public interface RealmCore {

    boolean isClosed();

    VersionId getVersion();

    static FlexibleHolder getInstance() {
        return new FlexibleHolder((byte) 1);
    }

    /**
     * A writable copy of a message's repeated field, made before its first write: twice the size,
     * or room for 10 when empty.
     */
    static ProtoList mutableCopy(ProtoList list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /**
     * ConfigMessage8's upload mode as its accessors use it: modes are 1-based, the wire number is
     * mode - 1, and 0 stands for a number no mode has. Twelve modes, the highest one written.
     */
    static int decodeMode(int number) {
        return number >= 0 && number < 12 ? number + 1 : 0;
    }

    static int encodeMode(int mode) {
        return mode - 1;
    }

    /**
     * ConfigMessage6's output prefix type as its accessors use it: types are 1-based, as
     * BaseHost.prefixTypeFor numbers them, the wire number is type - 1, and 0 stands for a number
     * no type has. Five types.
     */
    static int decode(int number) {
        return number >= 0 && number < 5 ? number + 1 : 0;
    }

    static int encode(int type) {
        return type - 1;
    }

    /**
     * ConfigMessage's kind and mode as its accessors use them: both are 1-based, the wire number is
     * the value - 1, and toNumber gives 0 for a kind number no kind has. Six kinds.
     */
    static int kindFromNumber(int kind) {
        return kind - 1;
    }

    static int modeFromNumber(int mode) {
        return mode - 1;
    }

    static int toNumber(int number) {
        return number >= 0 && number < 6 ? number + 1 : 0;
    }

    /**
     * The next JSON number, read as gson's ToNumberPolicy with that 1-based number reads it
     * (1 DOUBLE, 2 LAZILY_PARSED_NUMBER, 3 LONG_OR_DOUBLE, 4 BIG_DECIMAL).
     */
    static Number readNumber(int policy, JsonReader2 in) {
        try {
            return ToNumberPolicy.values()[policy - 1].readNumber(in.in);
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
