package unnamed;

public abstract class ProtoStringDecoder {

    public static byte[] decodeBytes(String[] strings) {
        // An empty array or an empty first string skips the marker checks and takes the 7-bit
        // path, and an empty array yields an empty result.
        if (strings.length > 0 && !strings[0].isEmpty()) {
            char marker = strings[0].charAt(0);
            if (marker == '\0') {
                // Plain bytes: drop the marker and copy each char as a byte
                String[] parts = (String[]) strings.clone();
                parts[0] = parts[0].substring(1);
                int total = 0;
                for (String str : parts) {
                    total += str.length();
                }
                byte[] bytes = new byte[total];
                int pos = 0;
                for (String str : parts) {
                    int length = str.length();
                    int j = 0;
                    while (j < length) {
                        // The cast keeps only the low 8 bits of each char.
                        bytes[pos] = (byte) str.charAt(j);
                        j++;
                        pos++;
                    }
                }
                return bytes;
            }
            if (marker == '\uffff') {
                strings = (String[]) strings.clone();
                strings[0] = strings[0].substring(1);
            }
        }
        int length = strings.length;
        int total = 0;
        for (int k = 0; k < length; k++) {
            total += strings[k].length();
        }
        byte[] bytes = new byte[total];
        int pos = 0;
        for (String str : strings) {
            int strLength = str.length();
            int j = 0;
            while (j < strLength) {
                bytes[pos] = (byte) str.charAt(j);
                j++;
                pos++;
            }
        }
        for (int k = 0; k < total; k++) {
            // Adding 127 and keeping 7 bits maps a char c to (c - 1) mod 128. For example, 1
            // becomes 0 and 0 becomes 127.
            bytes[k] = (byte) ((bytes[k] + 127) & 0x7f);
        }
        // Pack 8 seven-bit values into 7 bytes
        int outLength = (total * 7) / 8;
        byte[] decoded = new byte[outLength];
        int index = 0;
        int shift = 0;
        for (int k = 0; k < outLength; k++) {
            // Each output byte takes the current value shifted right by shift, plus the low shift
            // + 1 bits of the next value placed above them. After shift 6, both values of that
            // pair are used up, so index jumps by 2.
            decoded[k] = (byte) (((bytes[index] & 255) >>> shift) + ((bytes[index + 1] & ((1 << (shift + 1)) - 1)) << (7 - shift)));
            if (shift == 6) {
                index += 2;
                shift = 0;
            } else {
                index++;
                shift++;
            }
        }
        return decoded;
    }

    static {
        String property = null;
        // If reading the property is denied, the SecurityException is swallowed and property stays
        // null.
        try {
            property = System.getProperty("kotlin.jvm.serialization.use8to7");
        } catch (SecurityException e) {
        }
        "true".equals(property);
    }
}
