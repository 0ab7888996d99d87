/*
 * Immutable snapshot of one parsed service method. The constructor copies the HTTP method,
 * relative URL, headers, content type, body and encoding flags, parameter handlers and suspend
 * flag from a ServiceMethodParser. The base URL comes from the parser's retrofit.
 */
package unnamed;

import java.lang.reflect.Method;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;

public final class ServiceMethodData {
    public final MediaType contentType;
    public final HttpUrl baseUrl;
    public final Headers headers;
    public final String httpMethod;
    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final boolean isMultipart;
    public final MapUtils2[] parameterHandlers;
    public final String relativeUrl;
    public final Class rawType;
    public final Method method;
    public final boolean isSuspend;

    public ServiceMethodData(ServiceMethodParser parser) {
        this.rawType = parser.serviceClass;
        this.method = parser.method;
        this.baseUrl = parser.retrofit.baseUrl;
        this.httpMethod = parser.httpMethod;
        this.relativeUrl = parser.relativeUrl;
        this.headers = parser.headers;
        this.contentType = parser.contentType;
        this.hasBody = parser.hasBody;
        this.isFormEncoded = parser.isFormEncoded;
        this.isMultipart = parser.isMultipart;
        // The array reference is shared with the parser, not copied.
        this.parameterHandlers = parser.parameterHandlers;
        this.isSuspend = parser.isAsyncCall;
    }
}
