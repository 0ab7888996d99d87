// Stand-in for kotlinx.serialization.json JsonEncodingException (Kotlin-internal in kotlinx-serialization-json
// 1.7.3): thrown when a value cannot be encoded as JSON; the second argument is a hint for the user.
package kotlinx.serialization.json;

import kotlinx.serialization.json.internal.JsonException;

public class JsonEncodingException extends JsonException {
    public final String hint;

    public JsonEncodingException(String message, String hint) {
        super(hint == null ? message : message + "\n" + hint);
        this.hint = hint;
    }

    public JsonEncodingException(String message) {
        this(message, null);
    }
}
