package unnamed;

import android.content.Context;

import com.google.android.gms.common.internal.zak;

/**
 * The texts of Google Play services availability errors, by error code; hands on to the served
 * library's connection error messages.
 */
public final class ErrorStringResolver {
    private ErrorStringResolver() {
    }

    public static String getErrorMessage(Context context, int errorCode) {
        return zak.zac(context, errorCode);
    }

    /** The text of the dialog's resolve button, or null when the error has no resolution. */
    public static String getButtonText(Context context, int errorCode) {
        return zak.zae(context, errorCode);
    }

    /** The dialog title, or null when the error has none. */
    public static String getErrorTitle(Context context, int errorCode) {
        return zak.zaa(context, errorCode);
    }

    public static String getNotificationTitle(Context context, int errorCode) {
        return zak.zab(context, errorCode);
    }

    public static String getNotificationMessage(Context context, int errorCode) {
        return zak.zad(context, errorCode);
    }
}
