/*
 * Turns a binary BSON value into a serializable form. The reader's raw bytes are Base64-encoded
 * into a string, the single subtype byte is formatted by ArrayUtils.formatBytes with the HEX_BYTE
 * formatter, and both go into one BinaryValueData. A second constructor rebuilds the object from a
 * field-presence mask and already-decoded data, checked against
 * BsonValueJsonSerializer.descriptor. Equality, hashing and the text form all delegate to data.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

@Serializable2
public final class BsonValueJson {
    public final BinaryValueData data;

    public static final BsonCompanion Companion = new BsonCompanion();

    public BsonValueJson(BsonReader inValue) {
        int[] table = Base64Tables.decodeTable;

        byte[] array = inValue.bytes;

        int len = array.length;
        List<Byte> out = new ArrayList<>();
        int equalsCount = 0;

        // Base64-encode the raw bytes, three input bytes to four output characters
        for (int i = 0; i < len; i += 3) {
            // Each group packs up to three bytes into one 24-bit value with the first byte
            // highest; each byte missing past the end adds one to equalsCount instead.
            int b0 = (array[i] & 0xFF) << 16 & 0xFFFFFF;
            int i1 = i + 1;
            if (i1 < len) {
                b0 |= (array[i1] & 0xFF) << 8;
            } else {
                equalsCount++;
            }
            int i2 = i + 2;
            if (i2 < len) {
                b0 |= (array[i2] & 0xFF);
            } else {
                equalsCount++;
            }
            // Only the last group can run short, so full groups emit four characters and a final
            // group of 1 or 2 bytes emits 2 or 3. Example: the single byte 0x4D gives indices 19
            // and 16, which is "TQ", and the padding below makes "TQ==".
            int outCount = 4 - equalsCount;
            for (int j = 0; j < outCount; j++) {
                String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
                Byte byteValue = (byte) alphabet.charAt((b0 & 0xFC0000) >> 18);
                out.add(byteValue);
                b0 <<= 6;
            }
        }
        // The padding makes the output length a multiple of four.
        for (int k = 0; k < equalsCount; k++) {
            Byte byteValue = (byte) '=';
            out.add(byteValue);
        }

        byte[] b = ByteListUtils.toByteArray(out);
        Charset defaultCharset = CharsetHolder.defaultCharset;
        String data = new String(b, defaultCharset);

        byte[] b2 = new byte[]{inValue.subType};
        String dataFormatted = ArrayUtils.formatBytes(b2, "", FormatterFunction.HEX_BYTE, 30);

        BinaryValueData document = new BinaryValueData(data, dataFormatted);
        this.data = document;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BsonValueJson)) {
            return false;
        } else {
            BsonValueJson that = (BsonValueJson) other;
            if (!ObjectEquality.nullSafeEquals(this.data, that.data)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "BsonValueJson(data=" + this.data + ")";
    }

    public BsonValueJson(int self, BinaryValueData data) {
        // Bit 0 of the mask marks data as present; when it is clear, construction fails with a
        // missing-fields error for the serializer's descriptor.
        if ((self & 1) == 0) {
            SerializationErrors.throwMissingFields(self, 1, BsonValueJsonSerializer.descriptor);
            throw null;
        } else {
            this.data = data;
        }
    }
}
