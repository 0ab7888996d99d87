package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Base of the body converter factories a RetrofitBuilder takes. Each factory answers for the types
 * it handles and returns null for the rest, so the next factory in the list is asked. The built-in
 * factory overrides responseConverter/requestConverter, the serialization factory
 * encodeBody/decodeBody; both pairs mean the same two directions.
 */
public abstract class ConverterFactory {

    /** Converter from a response body to type, or null. */
    public ValueTransformer responseConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }

    /** Converter from type to a request body, or null. */
    public ValueTransformer requestConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return null;
    }

    /** Converter from a response body to type, or null (the serialization factory's name). */
    public ValueTransformer encodeBody(Type type, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }

    /** Converter from type to a request body, or null (the serialization factory's name). */
    public ValueTransformer decodeBody(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return null;
    }

    public final ValueTransformer responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        ValueTransformer converter = responseConverter(type, annotations, retrofit);
        return converter != null ? converter : encodeBody(type, annotations, retrofit);
    }

    public final ValueTransformer requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        ValueTransformer converter = requestConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        return converter != null ? converter : decodeBody(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
