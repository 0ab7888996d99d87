package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Small helpers: cancellation exceptions with a cause, equality of int-coded values, null-safe
 * equality, index checks and message formatting.
 */
public abstract class CoroutineUtils {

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
     * Posts the request's JSON to url on the calling thread. A 2xx reply is parsed into response,
     * which goes to onSessionEvent; otherwise the server's error message (or the failure's) goes to
     * onMessage. The endpoint's connection settings add nothing to the request.
     */
    public static void sendRequest(String url, TextProvider request, StatusListener callback, ChainableSetter response,
                                   Object connectionSettings) {
        java.net.HttpURLConnection connection = null;
        try {
            byte[] body = request.getText().getBytes(java.nio.charset.StandardCharsets.UTF_8);
            connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            connection.setFixedLengthStreamingMode(body.length);
            java.io.OutputStream out = connection.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }
            int code = connection.getResponseCode();
            boolean ok = code >= 200 && code < 300;
            java.io.InputStream in = ok ? connection.getInputStream() : connection.getErrorStream();
            java.io.ByteArrayOutputStream reply = new java.io.ByteArrayOutputStream();
            if (in != null) {
                try {
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        reply.write(buffer, 0, read);
                    }
                } finally {
                    in.close();
                }
            }
            String json = new String(reply.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
            if (ok) {
                callback.onSessionEvent(response.setString(json));
                return;
            }
            // The error body reads {"error": {"message": "CODE : detail", ...}}.
            String message = null;
            try {
                org.json.JSONObject error = new org.json.JSONObject(json).optJSONObject("error");
                message = error == null ? null : error.optString("message", null);
            } catch (org.json.JSONException e) {
                message = null;
            }
            callback.onMessage(message != null ? message : "HTTP " + code);
        } catch (java.io.IOException | org.json.JSONException
                 | com.google.android.gms.internal.firebase_auth_api.zzacw e) {
            callback.onMessage(e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
