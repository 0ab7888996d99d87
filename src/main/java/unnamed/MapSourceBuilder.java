package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects the headers of a remote image request (glide's LazyHeaders.Builder): it starts with the
 * default User-Agent (the system's http.agent, limited to printable ASCII) unless none is set.
 */
public final class MapSourceBuilder {
    public static final String USER_AGENT_HEADER = "User-Agent";
    public final Map entries = new HashMap();

    public MapSourceBuilder() {
        String userAgent = getSanitizedUserAgent();
        if (!TextUtils.isEmpty(userAgent)) {
            this.entries.put(USER_AGENT_HEADER, userAgent);
        }
    }

    /**
     * The system's http.agent with every character outside printable ASCII replaced by '?', so it
     * can be sent as a header value; null when the property is unset.
     */
    static String getSanitizedUserAgent() {
        String defaultUserAgent = System.getProperty("http.agent");
        if (TextUtils.isEmpty(defaultUserAgent)) {
            return defaultUserAgent;
        }
        int length = defaultUserAgent.length();
        StringBuilder sb = new StringBuilder(defaultUserAgent.length());
        for (int i = 0; i < length; i++) {
            char c = defaultUserAgent.charAt(i);
            if ((c > '\u001f' || c == '\t') && c < '\u007f') {
                sb.append(c);
            } else {
                sb.append('?');
            }
        }
        return sb.toString();
    }
}
