// Stand-in for play-services-time's zzhc: a malformed log-format string; formatMessage builds the message
// that marks where in the text the error lies.
package com.google.android.gms.internal.time;

public class zzhc extends IllegalArgumentException {
    public zzhc(String message) {
        super(message);
    }

    /** "message: text" with the bad part (start to end, or start to the text's end) in brackets. */
    public static String formatMessage(String message, int start, int end, String text) {
        if (start < 0) {
            return message + ": " + text;
        }
        int stop = end < 0 ? text.length() : Math.min(end, text.length());
        return message + ": " + text.substring(0, start) + "[" + text.substring(start, stop) + "]" + text.substring(stop);
    }
}
