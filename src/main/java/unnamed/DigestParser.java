package unnamed;

/**
 * Reads a digest written as hexadecimal text (two digits per byte, either case) back into its
 * bytes. No text gives no digest; text of odd length or with a non-hex character is rejected.
 */
public final class DigestParser {
    private DigestParser() {
    }

    public static byte[] parse(String text) {
        if (text == null) {
            return null;
        }
        if (text.length() % 2 != 0) {
            throw new IllegalArgumentException("Digest has an odd number of hex digits: " + text);
        }
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(text.charAt(2 * i), 16);
            int low = Character.digit(text.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Digest is not hexadecimal: " + text);
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
