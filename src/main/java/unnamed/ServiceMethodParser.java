/*
 * Gathers what is read from one service interface method: its HTTP method, relative URL, URL
 * placeholder names and flags for body, form, multipart and streaming handling. The constructor
 * reads the method's annotations, generic parameter types and parameter annotations up front.
 * parseHttpMethodAndPath records the HTTP method and path and rejects a second HTTP method or a
 * placeholder in the query string. checkParameterType rejects parameter types that contain type
 * variables or wildcards. Errors are built by BaseHost with the method attached.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Headers;
import okhttp3.MediaType;

public final class ServiceMethodParser {
    // Upper and lower characters, digits, underscores, and hyphens, starting with a character.
    public static final Pattern PARAM_URL_REGEX = Pattern.compile("\\{([a-zA-Z][a-zA-Z0-9_-]*)\\}");
    /**
     * Same name rule as PARAM_URL_REGEX, without the braces.
     */
    public static final Pattern PARAM_NAME_REGEX = Pattern.compile("[a-zA-Z][a-zA-Z0-9_-]*");

    public final Retrofit retrofit;
    public final Class serviceClass;
    public final Method method;
    public final Annotation[] methodAnnotations;
    public final Annotation[][] parameterAnnotations;
    public final Type[] parameterTypes;

    public boolean hasUrlParams;
    public boolean hasFieldParams;
    public boolean isMultipart;
    public boolean hasBodyPayload;
    public MapUtils2[] parameterHandlers;
    public boolean isStreaming;
    public String relativeUrl;
    public Headers headers;
    public MediaType contentType;
    public boolean hasBody;
    public boolean isFormEncoded;
    public boolean isFinalPart;
    public boolean isAsyncCall;
    public boolean isResponseOnly;

    public boolean hasParamName;
    public boolean hasDebugInfo;

    public String httpMethod;
    public LinkedHashSet relativeUrlParamNames;

    public ServiceMethodParser(Retrofit retrofit, Class serviceClass, Method method) {
        this.retrofit = retrofit;
        this.serviceClass = serviceClass;
        this.method = method;
        this.methodAnnotations = method.getAnnotations();
        this.parameterTypes = method.getGenericParameterTypes();
        this.parameterAnnotations = method.getParameterAnnotations();
    }

    /**
     * Maps each of the eight primitive class objects to its wrapper, for example int.class to
     * Integer.class. Any other class, void included, is returned unchanged.
     */
    public static Class boxPrimitiveType(Class clazz) {
        if (Boolean.TYPE == clazz) {
            return Boolean.class;
        } else if (Byte.TYPE == clazz) {
            return Byte.class;
        } else if (Character.TYPE == clazz) {
            return Character.class;
        } else if (Double.TYPE == clazz) {
            return Double.class;
        } else if (Float.TYPE == clazz) {
            return Float.class;
        } else if (Integer.TYPE == clazz) {
            return Integer.class;
        } else if (Long.TYPE == clazz) {
            return Long.class;
        } else {
            return Short.TYPE == clazz ? Short.class : clazz;
        }
    }

    public final void parseHttpMethodAndPath(String httpMethod, String value, boolean hasBody) {
        // A second call throws an error that names both HTTP methods.
        if (this.httpMethod != null) {
            Method method = this.method;
            throw BaseHost.methodError(method, null, "Only one HTTP method is allowed. Found: %s and %s.", this.httpMethod, httpMethod);
        } else {
            this.httpMethod = httpMethod;
            this.hasBodyPayload = hasBody;
            if (!value.isEmpty()) {
                // Only text after the question mark is checked. For example,
                // "users/{id}?sort={order}" throws, while "users/{id}?" with an empty query
                // passes.
                int questionMarkIndex = value.indexOf(63);
                if (questionMarkIndex != -1 && questionMarkIndex < value.length() - 1) {
                    String queryPart = value.substring(questionMarkIndex + 1);
                    Pattern paramUrlPattern = PARAM_URL_REGEX;
                    Matcher matcher = paramUrlPattern.matcher(queryPart);
                    boolean find = matcher.find();
                    if (find) {
                        Method method = this.method;
                        throw BaseHost.methodError(method, null, "URL query string \"%s\" must not have replace block. For dynamic query parameters use @Query.", queryPart);
                    }
                }

                // An empty value leaves relativeUrl and relativeUrlParamNames null.
                this.relativeUrl = value;
                Pattern paramUrlPattern = PARAM_URL_REGEX;
                Matcher matcher = paramUrlPattern.matcher(value);
                // The set keeps first-seen order and drops repeats, so "a/{x}/{y}/{x}" yields x
                // then y.
                LinkedHashSet urlParams = new LinkedHashSet();

                while (matcher.find()) {
                    String urlParamName = matcher.group(1);
                    urlParams.add(urlParamName);
                }
                this.relativeUrlParamNames = urlParams;
            }
        }
    }

    public final void checkParameterType(int paramIndex, Type paramType) {
        // The error reports the parameter's index and its type.
        if (BaseHost.hasUnresolvableType(paramType)) {
            Object[] argArray = {paramType};
            Method method = this.method;
            throw BaseHost.parameterError(method, paramIndex, "Parameter type must not include a type variable or wildcard: %s", argArray);
        }
    }
}
