package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * A transport destination on the "cct" backend: the endpoint (key) and the API key (value) the
 * backend is given as extras. Events sent to it may be encoded as proto or as JSON.
 */
public final class EncodedEvent {
    public static final Set ENCODINGS = new HashSet(Arrays.asList(new PayloadEncoding("proto"), new PayloadEncoding("json")));

    public final String key;
    public final String value;

    public EncodedEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
