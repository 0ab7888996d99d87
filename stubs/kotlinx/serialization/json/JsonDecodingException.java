// Stand-in for kotlinx.serialization.json JsonDecodingException (Kotlin-internal in kotlinx-serialization-json
// 1.7.3, where it lives in the .internal package): thrown when JSON input cannot be decoded.
package kotlinx.serialization.json;

import kotlinx.serialization.json.internal.JsonException;

public class JsonDecodingException extends JsonException {
    public JsonDecodingException(String message) {
        super(message);
    }
}
