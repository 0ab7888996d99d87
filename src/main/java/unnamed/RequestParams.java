/*
 * Plain holder of a key, a map of values, a source and options. All are assigned once in the
 * constructor, and no null checks are made.
 */
package unnamed;

import java.util.Map;

public final class RequestParams {
    public final String key;
    public final Map values;
    public final RequestSource source;
    public final ConfigMessage8 options;

    public RequestParams(String key, Map values, RequestSource source, ConfigMessage8 options) {
        this.key = key;
        this.values = values;
        this.source = source;
        this.options = options;
    }

}
