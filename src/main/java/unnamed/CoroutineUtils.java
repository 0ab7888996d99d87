package unnamed;

import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialCustomException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialInterruptedException;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.exceptions.NoCredentialException;

import java.util.concurrent.CancellationException;

/**
 * Small helpers: cancellation exceptions with a cause, equality of int-coded values, null-safe
 * equality, index checks and message formatting.
 */
public abstract class CoroutineUtils {

    /**
     * The androidx form of a platform credential failure, by the platform's type: cancelled, no
     * credential, interrupted, unknown, or any other type as a custom failure of that type.
     */
    public static GetCredentialException fromGetCredential(String message, String type) {
        switch (type) {
            case android.credentials.GetCredentialException.TYPE_USER_CANCELED:
                return new GetCredentialCancellationException(message);
            case android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL:
                return new NoCredentialException(message);
            case android.credentials.GetCredentialException.TYPE_INTERRUPTED:
                return new GetCredentialInterruptedException(message);
            case android.credentials.GetCredentialException.TYPE_UNKNOWN:
                return new GetCredentialUnknownException(message);
            default:
                return new GetCredentialCustomException(type, message);
        }
    }

    /** A cancellation with the message and, when given, the cause. */
    public static CancellationException createCancellation(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        if (cause != null) {
            exception.initCause(cause);
        }
        return exception;
    }

    public static CancellationException cancellationOf(String message, Throwable cause) {
        return createCancellation(message, cause);
    }

    public static boolean hasFlag(int value, int expected) {
        return value == expected;
    }

    public static boolean matches(int value, int expected) {
        return value == expected;
    }

    public static boolean nullSafeEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean areEqual(Object a, Object b) {
        return nullSafeEquals(a, b);
    }

    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /** The template with each %s filled in with the next argument. */
    public static String format(String template, Object... args) {
        return com.google.common.base.Strings.lenientFormat(template, args);
    }

    /**
     * The sign-in client's REST call (Firebase Auth endpoints), for a JSON body or a request the app
     * fills field by field (the identity-provider sign-in, KmlExporter). Sign-in is not part of this
     * build: this stand-in sends nothing and answers every request with a failure on
     * callback.onMessage, as a client without a network would.
     */
    public static void sendRequest(String url, Object request, StatusListener callback, ChainableSetter response,
                                   Object connectionSettings) {
        callback.onMessage("NETWORK_REQUEST_FAILED : the sign-in service is not available in this build");
    }
}
