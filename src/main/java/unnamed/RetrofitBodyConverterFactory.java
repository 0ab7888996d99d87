/*
 * Retrofit converter factory whose byte mode picks between two converter sets. Mode 0 supplies the
 * fixed converters for raw ResponseBody, Void, Kotlin Unit and RequestBody types. Any other mode
 * unwraps Optional response types and delegates to Retrofit's own converter for the inner type.
 * Returning null tells Retrofit this factory declines the type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import kotlin.Unit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class RetrofitBodyConverterFactory extends ConverterFactory {

    /**
     * Selects which set of converters this factory provides.
     */
    public final byte mode;


    public RetrofitBodyConverterFactory(byte mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final ValueTransformer responseConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        switch (this.mode) {
            case 0: {
                if (type == ResponseBody.class) {
                    // A RuntimeMarker annotation selects STREAMING_BODY; without it BUFFERING_BODY
                    // is used.
                    return BaseHost.hasAnnotation(annotations, RuntimeMarker.class) ? LocationHelper.STREAMING_BODY : LocationHelper.BUFFERING_BODY;
                }
                if (type == Void.class) {
                    return LocationHelper.VOID_BODY;
                }
                // Unit is matched only when BaseHost.kotlinPresent is set; every other type yields
                // null.
                return BaseHost.kotlinPresent && type == Unit.class ? LocationHelper.UNIT_BODY : null;
            }
            default: {
                if (BaseHost.getRawType(type) == Optional.class) {
                    // For Optional<User> the upper bound of type argument 0 is User, and the
                    // converter for User is wrapped with role 5.
                    Type innerType = BaseHost.getParameterUpperBound(0, (ParameterizedType) type);
                    ValueTransformer converter = retrofit.responseBodyConverter(innerType, annotations);
                    return new MultiRoleHolder2(converter, (byte) 5);
                }
                return null;
            }
        }
    }

    @Override
    public ValueTransformer requestConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        switch (this.mode) {
            case 0: {
                Class<?> rawType = BaseHost.getRawType(type);
                // Matching is on the raw type, and isAssignableFrom also accepts subclasses of
                // RequestBody.
                return RequestBody.class.isAssignableFrom(rawType) ? LocationHelper.REQUEST_BODY : null;
            }
            default: {
                // Non-zero modes add no request conversion of their own.
                return super.requestConverter(type, annotations, methodAnnotations, retrofit);
            }
        }
    }
}
