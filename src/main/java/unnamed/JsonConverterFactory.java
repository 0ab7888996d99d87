/*
 * Builds body converters from a serializer that it looks up for the requested Type in the format's
 * serializers module. The four-argument override also passes the media type into its KmlExporter.
 * The three-argument override builds a ConnectivityMonitor from only the serializer and the
 * format.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;

public final class JsonConverterFactory extends ConverterFactory {
    public final MediaType mediaType;
    public final ActionHolder format;

    public JsonConverterFactory(MediaType mediaType, ActionHolder format) {
        this.mediaType = mediaType;
        this.format = format;
    }

    @Override
    public final ValueTransformer decodeBody(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit client) {
        // The getClass calls work as null checks and throw NullPointerException when type or
        // methodAnnotations is null.
        type.getClass();
        methodAnnotations.getClass();
        ActionHolder format = this.format;
        Dispatcher2 serializer = ViewFinder.serializerByType(format.delegate.getSerializersModule(), type);
        MediaType mediaType = this.mediaType;
        // This is the only converter built with the media type.
        return new KmlExporter(mediaType, serializer, format, (byte) 16);
    }

    @Override
    public final ValueTransformer encodeBody(Type type, Annotation[] annotations, Retrofit client) {
        annotations.getClass();
        ActionHolder format = this.format;
        Dispatcher2 serializer = ViewFinder.serializerByType(format.delegate.getSerializersModule(), type);
        return new ConnectivityMonitor(serializer, format, (byte) 29);
    }
}
