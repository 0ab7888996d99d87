package unnamed;

import kotlinx.serialization.StringFormat;

/**
 * The string format a JSON converter factory reads and writes bodies with (the retrofit
 * serialization converter's string serializer): JsonConverterFactory looks serializers up in it,
 * its converters decode response text and encode request values with it.
 */
public final class ActionHolder extends ActionBase {
    public final StringFormat delegate;
    public ActionHolder(StringFormat delegate) {
        this.delegate = delegate;
    }
}
