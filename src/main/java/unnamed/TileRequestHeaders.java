/*
 * Value object that supplies a one-entry User-Agent header map for tile requests. Equality and the
 * hash code depend only on the user agent string.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class TileRequestHeaders implements MapSource {
    public final Map headers;
    public final String userAgent;

    public TileRequestHeaders(String userAgent) {
        this.userAgent = userAgent;
        // singletonMap gives an unmodifiable one-entry map, so the map that getValues returns
        // cannot be changed by callers.
        Map singletonMap = Collections.singletonMap("User-Agent", userAgent);
        this.headers = singletonMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances with the same user agent are equal, which matches hashCode being taken
        // from the user agent alone.
        return (obj instanceof TileRequestHeaders) && this.userAgent.equals(
                ((TileRequestHeaders) obj).userAgent);
    }

    @Override
    public final Map getValues() {
        return this.headers;
    }

    public final int hashCode() {
        return this.userAgent.hashCode();
    }

    public final String toString() {
        return Strings.concat3("TileRequestHeaders(userAgent=", this.userAgent, ")");
    }
}
