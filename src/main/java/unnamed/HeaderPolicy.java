package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The response headers of the Firestore streams that are written to the debug log (lower-case
 * names); every other header is left out of it.
 */
public final class HeaderPolicy {
    public static final Set LOGGED_HEADERS = Collections.unmodifiableSet(new HashSet(Arrays.asList(
            "date", "x-google-backends", "x-google-netmon-label", "x-google-service", "x-google-gfe-request-trace")));

    private HeaderPolicy() {
    }
}
