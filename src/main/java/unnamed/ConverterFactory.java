package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Base of the body converter factories a RetrofitBuilder takes. Each factory answers for the types
 * it handles and returns null for the rest, so the next factory in the list is asked. The built-in
 * factory overrides new_/for_, the serialization factory encodeBody/decodeBody; both pairs mean the
 * same two directions.
 */
public abstract class ConverterFactory {

    /** Converter from a response body to type, or null. */
    public ValueTransformer new_(Type type, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }

    /** Converter from type to a request body, or null. */
    public ValueTransformer for_(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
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
        ValueTransformer converter = new_(type, annotations, retrofit);
        return converter != null ? converter : encodeBody(type, annotations, retrofit);
    }

    public final ValueTransformer requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        ValueTransformer converter = for_(type, parameterAnnotations, methodAnnotations, retrofit);
        return converter != null ? converter : decodeBody(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
