package unnamed;

import kotlinx.serialization.StringFormat;
import okhttp3.MediaType;

/**
 * Builds the converter factories added to a RetrofitBuilder.
 */
public final class ConverterFactories {
    private ConverterFactories() {
    }

    /**
     * A factory that reads and writes bodies with the given serialization format, tagging the
     * bodies it writes with contentType.
     */
    public static JsonConverterFactory forJson(StringFormat format, MediaType contentType) {
        return new JsonConverterFactory(contentType, new ActionHolder(format));
    }
}
