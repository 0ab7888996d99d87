/*
 * Static helpers for ordering strings, byte arrays and ByteString4 values, hex encoding, taking an
 * iterator's next element or null, joining repeated text, and turning a Status2 into a
 * FirebaseFirestoreException. The three byte comparisons share one rule: unsigned bytes are
 * compared left to right, then the shorter input sorts first.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestoreException;

import io.grpc.StatusException;

import java.security.SecureRandom;
import java.util.Iterator;

public abstract class ByteUtils2 {
    public static final SecureRandom random = new SecureRandom();

    public static final FirestoreErrorMapper emptyByteString = new FirestoreErrorMapper();

    public static int compareUtf16(String first, String second) {
        int firstLength, secondLength;
        if (first == second) {
            return 0;
        }

        int minLength = Math.min(first.length(), second.length());
        for (int i = 0; i < minLength; i++) {
            char thisChar = first.charAt(i);
            char thatChar = second.charAt(i);

            if (thisChar != thatChar) {
                boolean thisIsSurrogate = Character.isSurrogate(thisChar);
                boolean thatIsSurrogate = Character.isSurrogate(thatChar);

                if (thisIsSurrogate == thatIsSurrogate) {
                    return Character.compare(thisChar, thatChar);
                } else if (thisIsSurrogate) {
                    return 1;
                } else {
                    return -1;
                }
            }
        }

        // All shared positions match, so the shorter string sorts first.
        firstLength = first.length();
        secondLength = second.length();
        return Integer.compare(firstLength, secondLength);
    }

    /**
     * Builds a StatusException to get its message text and keeps it as the cause; the numeric
     * status code picks the FirestoreErrorCode.
     */
    public static FirebaseFirestoreException toFirestoreException(Status2 error) {
        error.getClass();
        StatusException exception = new StatusException(error);
        String message = exception.getMessage();
        int errorCode = error.code.value;
        return new FirebaseFirestoreException(message, FirestoreErrorCode.fromValue(errorCode), exception);
    }

    public static Object nextOrNull(Iterator it) {
        if (it.hasNext()) {
            return it.next();
        } else {
            return null;
        }
    }

    /**
     * Returns elem repeated count times with delim between copies, for example ("a", 3, ", ")
     * gives "a, a, a"; a count of 0 gives an empty builder.
     */
    public static StringBuilder repeatJoin(CharSequence elem, int count, String delim) {
        StringBuilder sb = new StringBuilder();
        if (count != 0) {
            sb.append(elem);
            for (int i = 1; i < count; i++) {
                sb.append(delim);
                sb.append(elem);
            }
        }
        return sb;
    }

    public static int compareBytes(byte[] first, byte[] second) {
        int minLength = Math.min(first.length, second.length);
        for (int i = 0; i < minLength; i++) {
            // Masking makes bytes unsigned, so 0x80 (-128 as a byte) sorts above 0x7F.
            int byte1 = first[i] & 0xff;
            int byte2 = second[i] & 0xff;

            if (byte1 < byte2) {
                return -1;
            } else if (byte1 > byte2) {
                return 1;
            }
        }

        return Integer.compare(first.length, second.length);
    }

    /**
     * Two lowercase hex digits per byte, high nibble first: byte 0xAB (-85) gives (0xAB & 0xF0)
     * >>> 4 = 10 and 0xB = 11, so "ab".
     */
    public static String toHex(ByteString4 hash) {
        int length = hash.size();
        StringBuilder result = new StringBuilder(2 * length);
        for (int i = 0; i < length; i++) {
            byte b = hash.byteAt(i);
            result.append(Character.forDigit((b & 0xF0) >>> 4, 16))
                .append(Character.forDigit(b & 0x0F, 16));
        }
        return result.toString();
    }

    public static int compareByteStrings(ByteString4 left, ByteString4 right) {
        int minLength = Math.min(left.size(), right.size());
        for (int i = 0; i < minLength; i++) {
            // Make sure the bytes are unsigned
            int thisByte = left.byteAt(i) & 0xff;
            int thatByte = right.byteAt(i) & 0xff;

            if (thisByte < thatByte) {
                return -1;
            } else if (thisByte > thatByte) {
                return 1;
            }
        }

        return Integer.compare(left.size(), right.size());
    }

}
