package unnamed;

import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseError;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;

/**
 * The auth error table: for each status code its error code name and its message. A failed auth
 * call is turned into the exception of its code here.
 */
public final class AuthErrors {
    public static final SparseArray ERRORS = new SparseArray();

    static {
        put(FirebaseError.ERROR_INVALID_CUSTOM_TOKEN, "ERROR_INVALID_CUSTOM_TOKEN",
                "The custom token format is incorrect. Please check the documentation.");
        put(FirebaseError.ERROR_CUSTOM_TOKEN_MISMATCH, "ERROR_CUSTOM_TOKEN_MISMATCH",
                "The custom token corresponds to a different audience.");
        put(FirebaseError.ERROR_INVALID_CREDENTIAL, "ERROR_INVALID_CREDENTIAL",
                "The supplied auth credential is incorrect, malformed or has expired.");
        put(FirebaseError.ERROR_USER_DISABLED, "ERROR_USER_DISABLED",
                "The user account has been disabled by an administrator.");
        put(FirebaseError.ERROR_OPERATION_NOT_ALLOWED, "ERROR_OPERATION_NOT_ALLOWED",
                "The given sign-in provider is disabled for this Firebase project.");
        put(FirebaseError.ERROR_EMAIL_ALREADY_IN_USE, "ERROR_EMAIL_ALREADY_IN_USE",
                "The email address is already in use by another account.");
        put(FirebaseError.ERROR_INVALID_EMAIL, "ERROR_INVALID_EMAIL", "The email address is badly formatted.");
        put(FirebaseError.ERROR_WRONG_PASSWORD, "ERROR_WRONG_PASSWORD",
                "The password is invalid or the user does not have a password.");
        put(FirebaseError.ERROR_TOO_MANY_REQUESTS, "ERROR_TOO_MANY_REQUESTS",
                "We have blocked all requests from this device due to unusual activity. Try again later.");
        put(FirebaseError.ERROR_USER_NOT_FOUND, "ERROR_USER_NOT_FOUND",
                "There is no user record corresponding to this identifier. The user may have been deleted.");
        put(FirebaseError.ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL, "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL",
                "An account already exists with the same email address but different sign-in credentials.");
        put(FirebaseError.ERROR_REQUIRES_RECENT_LOGIN, "ERROR_REQUIRES_RECENT_LOGIN",
                "This operation is sensitive and requires recent authentication. Log in again before retrying this request.");
        put(FirebaseError.ERROR_PROVIDER_ALREADY_LINKED, "ERROR_PROVIDER_ALREADY_LINKED",
                "User has already been linked to the given provider.");
        put(FirebaseError.ERROR_NO_SUCH_PROVIDER, "ERROR_NO_SUCH_PROVIDER",
                "User was not linked to an account with the given provider.");
        put(FirebaseError.ERROR_INVALID_USER_TOKEN, "ERROR_INVALID_USER_TOKEN",
                "This user's credential isn't valid for this project. This can happen if the user's token has been tampered with, or if the user isn't for the project associated with this API key.");
        put(FirebaseError.ERROR_NETWORK_REQUEST_FAILED, "ERROR_NETWORK_REQUEST_FAILED",
                "A network error (such as timeout, interrupted connection or unreachable host) has occurred.");
        put(FirebaseError.ERROR_USER_TOKEN_EXPIRED, "ERROR_USER_TOKEN_EXPIRED",
                "The user's credential is no longer valid. The user must sign in again.");
        put(FirebaseError.ERROR_INVALID_API_KEY, "ERROR_INVALID_API_KEY",
                "Your API key is invalid, please check you have copied it correctly.");
        put(FirebaseError.ERROR_USER_MISMATCH, "ERROR_USER_MISMATCH",
                "The supplied credentials do not correspond to the previously signed in user.");
        put(FirebaseError.ERROR_CREDENTIAL_ALREADY_IN_USE, "ERROR_CREDENTIAL_ALREADY_IN_USE",
                "This credential is already associated with a different user account.");
        put(FirebaseError.ERROR_WEAK_PASSWORD, "ERROR_WEAK_PASSWORD", "The given password is invalid.");
        put(FirebaseError.ERROR_APP_NOT_AUTHORIZED, "ERROR_APP_NOT_AUTHORIZED",
                "This app is not authorized to use Firebase Authentication. Please verify that the correct package name and SHA-1 are configured in the Firebase Console.");
        put(FirebaseError.ERROR_NO_SIGNED_IN_USER, "ERROR_NO_SIGNED_IN_USER",
                "Please sign in before trying to get a token.");
        put(FirebaseError.ERROR_INTERNAL_ERROR, "ERROR_INTERNAL_ERROR", "An internal error has occurred.");
        put(17078, "ERROR_MULTI_FACTOR_AUTH_REQUIRED",
                "Please complete a second factor challenge to finish signing into this account.");
    }

    private AuthErrors() {
    }

    private static void put(int code, String name, String message) {
        ERRORS.put(code, Pair.create(name, message));
    }

    /** The error code name of a status code; unknown codes are internal errors. */
    public static String codeName(int statusCode) {
        Pair pair = (Pair) ERRORS.get(statusCode);
        return pair != null ? (String) pair.first : "ERROR_INTERNAL_ERROR";
    }

    /** The message with the status's own message, if it has one, added in brackets. */
    public static String formatMessage(String message, Status status) {
        String detail = status.statusMessage;
        if (TextUtils.isEmpty(detail)) {
            return message;
        }
        return message + " [ " + detail + " ]";
    }

    /** The exception a failed status stands for. */
    public static FirebaseException toException(Status status) {
        int statusCode = status.statusCode;
        Pair pair = (Pair) ERRORS.get(statusCode);
        String message = formatMessage(pair != null ? (String) pair.second : "An internal error has occurred.", status);
        if (statusCode == FirebaseError.ERROR_NETWORK_REQUEST_FAILED) {
            return new FirebaseNetworkException(message);
        }
        if (statusCode == FirebaseError.ERROR_TOO_MANY_REQUESTS) {
            return new FirebaseTooManyRequestsException(message);
        }
        String code = codeName(statusCode);
        if (statusCode == FirebaseError.ERROR_EMAIL_ALREADY_IN_USE
                || statusCode == FirebaseError.ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL
                || statusCode == FirebaseError.ERROR_CREDENTIAL_ALREADY_IN_USE) {
            return new FirebaseAuthUserCollisionException(code, message);
        }
        return new FirebaseAuthException(code, message);
    }
}
