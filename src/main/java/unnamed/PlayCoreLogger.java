/*
 * Logger whose tag puts the process UID and PID in front of the given name. Each of its four level
 * methods formats a message only when the "PlayCore" tag is loggable at that method's level (debug
 * 3, info 4, warn 5, error 6). formatMessage joins the tag and the message with " : ". It applies
 * String.format in the US locale only when arguments are given, so a message without arguments
 * passes through unchanged.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class PlayCoreLogger {
    public final String tag;

    public PlayCoreLogger(String str) {
        this.tag = Strings.formatIntsAndStrings(android.os.Process.myUid(), android.os.Process.myPid(), "UID: [", "]  PID: [", "] ").concat(str);
    }

    public static String formatMessage(String str, String str2, Object... objArr) {
        String strConcatFour = str2;
        if (objArr.length > 0) {
            try {
                strConcatFour = String.format(Locale.US, str2, objArr);
            } catch (IllegalFormatException e) {
                "Unable to format ".concat(str2);
                // On a bad format the raw pattern is kept and the arguments are appended, for
                // example "a %d" with "x" gives "a %d [x]".
                strConcatFour = CommonUtils3.concatFour(str2, " [", TextUtils.join(", ", objArr), "]");
            }
        }
        return HashUtils.concatThree(str, " : ", strConcatFour);
    }

    public final void logWarning(String str, Object... objArr) {
        if (Log.isLoggable("PlayCore", 5)) {
            formatMessage(this.tag, str, objArr);
        }
    }

    public final void logDebug(String str, Object... objArr) {
        if (Log.isLoggable("PlayCore", 3)) {
            formatMessage(this.tag, str, objArr);
        }
    }

    public final void logError(RemoteException remoteException, String str, Object... objArr) {
        if (Log.isLoggable("PlayCore", 6)) {
            formatMessage(this.tag, str, objArr);
        }
    }

    public final void logInfo(String str, Object... objArr) {
        if (Log.isLoggable("PlayCore", 4)) {
            formatMessage(this.tag, str, objArr);
        }
    }
}
