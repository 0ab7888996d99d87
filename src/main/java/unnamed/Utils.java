package unnamed;

public final class Utils {
    private Utils() {}

    /**
     * Reads one number of path data from s[start, end): an optional sign, digits with at most one
     * '.', and an optional exponent. A second '.' or a sign that does not follow the exponent
     * letter starts the next number ("1.5.5" is 1.5 then .5, "1-2" is 1 then -2). Returns the
     * index after the number in the high 32 bits and the float's bits in the low 32 bits; the
     * float is NaN when no number starts at start.
     */
    public static long nextFloat(int start, int end, String s) {
        int pos = start;
        if (pos < end && (s.charAt(pos) == '-' || s.charAt(pos) == '+')) {
            pos++;
        }
        boolean digits = false;
        boolean dot = false;
        while (pos < end) {
            char c = s.charAt(pos);
            if (c >= '0' && c <= '9') {
                digits = true;
            } else if (c == '.' && !dot) {
                dot = true;
            } else {
                break;
            }
            pos++;
        }
        if (digits && pos < end && (s.charAt(pos) == 'e' || s.charAt(pos) == 'E')) {
            int exp = pos + 1;
            if (exp < end && (s.charAt(exp) == '-' || s.charAt(exp) == '+')) {
                exp++;
            }
            int expDigits = exp;
            while (expDigits < end && s.charAt(expDigits) >= '0' && s.charAt(expDigits) <= '9') {
                expDigits++;
            }
            if (expDigits > exp) {
                pos = expDigits;
            }
        }
        float value = Float.NaN;
        if (digits) {
            try {
                value = Float.parseFloat(s.substring(start, pos));
            } catch (NumberFormatException e) {
                value = Float.NaN;
            }
        } else {
            pos = start;
        }
        return ((long) pos << 32) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
