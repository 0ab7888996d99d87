package unnamed;

import com.google.android.gms.internal.play_billing.zzhb;

/** Messages for text a date-time parser could not read. */
public final class ParseErrors {
    private ParseErrors() {}

    /** Fails a billing message parse with the message as the invalid-message exception. */
    public static void raise(String message) throws zzhb {
        throw new zzhb(message);
    }

    /**
     * Quotes the text (cut after 32 characters past the error) and tells whether it is too short
     * or where it goes wrong.
     */
    public static String parseFailure(int errorPos, String text) {
        int sampleLength = errorPos + 32;
        String sample = text.length() <= sampleLength + 3 ? text : text.substring(0, sampleLength).concat("...");
        if (errorPos <= 0) {
            return "Invalid format: \"" + sample + '"';
        }
        if (errorPos >= text.length()) {
            return "Invalid format: \"" + sample + "\" is too short";
        }
        return "Invalid format: \"" + sample + "\" is malformed at \"" + sample.substring(errorPos) + '"';
    }
}
