/*
 * Validates and parses decimal and hexadecimal floating-point text without relying on an exception
 * for most malformed input. isValidDouble moves one cursor through whitespace, sign, mantissa,
 * exponent and suffix. parseDoubleOrNull uses it as a gate before Double.parseDouble.
 */
package unnamed;

public abstract class NumericStrings extends AbstractDataHolder {

    /**
     * Checks whether the given string has the form accepted by {@code Double.parseDouble}.
     * It doesn't check that the number parses without overflowing.
     */
    public static final boolean isValidDouble(String s) {
        // end is inclusive. Both pos and end move inward past characters at or below space, which
        // matches how parseDouble trims its input.
        int end = s.length() - 1;
        int pos;
        for (pos = 0; pos <= end && s.charAt(pos) <= ' '; pos++) {}
        // Empty or whitespace-only input fails here.
        if (pos > end) {
            return false;
        }
        for (; end > pos && s.charAt(end) <= ' '; end--) {}
        // At most one sign is allowed, and a lone sign fails at the next check.
        if (s.charAt(pos) == '+' || s.charAt(pos) == '-') {
            pos++;
        }
        if (pos > end) {
            return false;
        }

        // hexadecimal: [0x|0X] hexDigits [. hexDigits] [p|P] exp
        // otherwise: [digits] [. digits] [[e|E] exp] [f|F|d|D]

        boolean isHex;
        if (s.charAt(pos) == '0') {
            int next = pos + 1;
            // A bare 0, with or without sign and whitespace, is valid.
            if (next > end) {
                return true;
            }
            if ((s.charAt(next) | 0x20) == 'x') {
                pos += 2;
                int scan;
                for (scan = pos; scan <= end; scan++) {
                    char c = s.charAt(scan);
                    // The unsigned 16-bit subtraction turns characters below '0' or 'a' into large
                    // values, so each test is one range check. c | 0x20 lowercases letters, so A-F
                    // pass too.
                    if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                // A hex number needs digits before or after the point; 0x. on its own fails.
                boolean hasIntDigits = pos != scan;
                if (scan <= end) {
                    boolean hasFracDigits;
                    if (s.charAt(scan) == '.') {
                        scan++;
                        int fracEnd;
                        for (fracEnd = scan; fracEnd <= end; fracEnd++) {
                            char c = s.charAt(fracEnd);
                            if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFracDigits = scan != fracEnd;
                        scan = fracEnd;
                    } else {
                        hasFracDigits = false;
                    }
                    if (hasIntDigits || hasFracDigits) {
                        pos = scan;
                    } else {
                        pos = -1;
                    }
                } else {
                    pos = -1;
                }
                // pos > end rejects hex text without the binary exponent, so 0x1 is false while
                // 0x1p3 goes on to the exponent check.
                if (pos == -1 || pos > end) {
                    return false;
                }
                isHex = true;
            } else {
                isHex = false;
            }
        } else {
            isHex = false;
        }
        if (!isHex) {
            int scan;
            // Decimal mantissa: digits, an optional point, then digits. For 12, pos ends past end
            // and the string is valid.
            for (scan = pos; scan <= end && (s.charAt(scan) - 48 & 0xffff) < 10; scan++) {}
            boolean hasIntDigits = pos != scan;
            if (scan > end) {
                pos = scan;
            } else {
                boolean hasFracDigits;
                if (s.charAt(scan) == '.') {
                    scan++;
                    for (pos = scan; pos <= end && (s.charAt(pos) - 48 & 0xffff) < 10; pos++) {}
                    hasFracDigits = scan != pos;
                } else {
                    pos = scan;
                    hasFracDigits = false;
                }
                // With no digits at all, only a fixed word that fills the rest of the string is
                // accepted. For -Infinity, pos is 1 and end is 8 = pos + 7, so the word matches at
                // 1 and pos jumps past end.
                if (!hasIntDigits && !hasFracDigits) {
                    String special;
                    if (end == pos + 2) {
                        special = "";
                    } else if (end == pos + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || kotlin.text.StringsKt.indexOf(s, special, pos, false) != pos) {
                        pos = -1;
                    } else {
                        pos = end + 1;
                    }
                }
            }
            if (pos == -1) {
                return false;
            }
            if (pos > end) {
                return true;
            }
        }

        // exponent marker, or a trailing type suffix for decimal numbers
        int next = pos + 1;
        // marker is lowercased; hex needs p and decimal needs e.
        int marker = s.charAt(pos) | 0x20;
        if (marker != (isHex ? 'p' : 'e')) {
            // Without an exponent, the only accepted tail is a single f or d on a decimal number,
            // as in 1.5f.
            return !isHex && (marker == 'f' || marker == 'd') && next > end;
        }
        if (next > end) {
            return false;
        }
        // An exponent sign must be followed by at least one more character.
        if (s.charAt(next) == '+' || s.charAt(next) == '-') {
            next = pos + 2;
            if (next > end) {
                return false;
            }
        }
        for (; next <= end && (s.charAt(next) - 48 & 0xffff) < 10; next++) {}
        if (next > end) {
            return true;
        }
        // If one character remains after the exponent digits, it must be the f or d suffix, so
        // 1e5d passes and 1e5x fails.
        if (next == end) {
            int suffix = s.charAt(next) | 0x20;
            return suffix == 'f' || suffix == 'd';
        }
        return false;
    }

    /**
     * Returns null instead of throwing. The catch still covers input that passes the check but
     * that parseDouble rejects. A null string throws NullPointerException from isValidDouble.
     */
    public static Double parseDoubleOrNull(String s) {
        try {
            if (isValidDouble(s)) {
                return Double.parseDouble(s);
            }
        } catch (NumberFormatException e) {}
        return null;
    }
}
