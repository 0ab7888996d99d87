/*
 * Ordered header list kept in one flat array, key bytes at slot 2i and value at 2i+1, with size
 * counting pairs rather than slots. put and putAll append, growing the array as needed; removeAll
 * compacts out every pair with a key; get scans from the newest pair; toString renders keys as
 * text and values through defaultMetadata or as text.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.logging.Logger;

public final class HeaderMetadata {

    public static final Logger logger = Logger.getLogger(HeaderMetadata.class.getName());
    public static final PurchaseVerificationLogger headerFactory = new PurchaseVerificationLogger((byte) 8);

    public int size;
    public Object[] keysAndValues;
    public static final BaseEncodingImpl defaultMetadata;

    public HeaderMetadata() {
    }

    static {
        BaseEncodingImpl protoByteArray = MetadataDefaults.empty;

        // When the default's value field is set, a copy with the same alphabet and a null value is
        // used instead.
        if (protoByteArray.value != null) {
            BaseEncodingAlphabet alphabet = protoByteArray.alphabet;
            protoByteArray = new BaseEncodingImpl(alphabet, null);
        }

        defaultMetadata = protoByteArray;
    }

    public final void putAll(HeaderMetadata other) {
        int podMerge = other.size;
        if (podMerge == 0) return;
        int out = keysAndValues != null ? keysAndValues.length : 0;
        int temp = this.size;

        // Grows to exactly the combined slot count when empty or short of room: size 3 in 8 slots
        // leaves 2 free slots, too few for 2 incoming pairs, so the array becomes 6 + 4 = 10
        // slots.
        if (temp == 0 || (out - temp * 2) < podMerge * 2) {
            this.resize(temp * 2 + podMerge * 2);
        }

        // Other's pairs land straight after this one's last pair, keeping their order.
        System.arraycopy(other.keysAndValues, 0, this.keysAndValues, this.size * 2, other.size * 2);
        this.size += other.size;
    }

    public final byte[] getKey(int n) {
        return (byte[]) this.keysAndValues[n * 2];
    }

    public final void removeAll(HeaderKey key) {
        if (this.size == 0) return;
        int i = 0;
        int size = 0;
        // Two-pointer compaction: i reads every pair and size is the write position, so kept pairs
        // slide down in their original order.
        while (i < this.size) {
            if (!Arrays.equals(key.name, this.getKey(i))) {
                byte[] k0 = this.getKey(i);
                this.keysAndValues[size * 2] = k0;

                Object[] tac = this.keysAndValues;
                Object value = tac[i * 2 + 1];

                // a byte[][] array cannot hold non-byte[] values, so copy into an Object[]
                if (tac instanceof byte[][]) {
                    this.resize(tac.length);
                }

                tac = this.keysAndValues;
                tac[size * 2 + 1] = value;
                size++;
            }
            i++;
        }
        // Clears the tail slots left behind so removed entries are not retained.
        Arrays.fill(this.keysAndValues, size * 2, this.size * 2, null);
        this.size = size;
    }

    public final void put(HeaderKey key, Object value) {
        NullChecks.checkNotNull(key, "key");
        NullChecks.checkNotNull(value, "value");
        int expectedIndex = this.size * 2;
        Object[] tempK = this.keysAndValues;

        // Grows when no array exists or every slot is used, to max(size*4, 8) slots: 4 pairs
        // filling 8 slots become 16 slots, room for 8 pairs.
        if (expectedIndex == 0 || expectedIndex == (tempK != null ? tempK.length : 0))
            this.resize(Math.max(this.size * 4, 8));

        int temp2 = this.size;
        byte[] bytes = key.name;

        this.keysAndValues[temp2 * 2] = bytes;
        // The value is stored in the form key.toBytes returns, and get later hands those bytes to
        // key.parse.
        bytes = key.toBytes(value);
        this.keysAndValues[temp2 * 2 + 1] = bytes;
        this.size++;
    }

    /**
     * The argument counts slots, not pairs, and must be at least this.size*2 or the copy fails.
     */
    public final void resize(int size) {
        Object[] t = new Object[size];
        int i2 = this.size;
        if (i2 != 0) {
            System.arraycopy(this.keysAndValues, 0, t, 0, i2 * 2);
        }
        this.keysAndValues = t;
    }

    @Override
    public final String toString() {
        StringBuilder res = new StringBuilder("Metadata(");

        for (int i = 0; i < this.size; ++i) {
            if (i != 0) {
                res.append(',');
            }

            byte[] keyT = this.getKey(i);
            Charset charset = Charsets.US_ASCII;
            String key = new String(keyT, charset);
            res.append(key);
            res.append('=');

            // Keys ending in -bin have their value encoded through defaultMetadata; other values
            // are decoded as US-ASCII text.
            if (key.endsWith("-bin")) {

                Object valbyte = this.keysAndValues[i * 2 + 1];

                if (valbyte instanceof byte[]) {
                    res.append(defaultMetadata.encodeBinary((byte[]) valbyte));
                } else {
                    CommonUtils3.reportNonNull(valbyte);
                    throw null;
                }
            } else {

                Object valbyte = this.keysAndValues[i * 2 + 1];

                if (valbyte instanceof byte[]) {
                    res.append(new String((byte[]) valbyte, charset));
                } else {
                    CommonUtils3.reportNonNull(valbyte);
                    throw null;
                }
            }
        }

        res.append(')');

        return res.toString();
    }

    public final Object get(HeaderKey key) {

        // Searching from the newest pair down returns the most recently added value for a key;
        // null when no pair matches.
        for (int i = this.size - 1; i >= 0; --i) {
            if (Arrays.equals(key.name, this.getKey(i))) {

                Object object = this.keysAndValues[i * 2 + 1];

                if (object instanceof byte[]) {
                    return key.parse((byte[]) object);
                }

                throw CommonUtils3.newClassCastException(object);
            }
        }

        return null;
    }
}
