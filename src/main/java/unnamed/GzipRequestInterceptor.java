/*
 * Compresses outgoing request bodies. A request that has a body and no Content-Encoding header is
 * rebuilt with a gzip header and its body wrapped in WrappedRequestBody. Requests without a body,
 * or that already declare any encoding, pass through unchanged.
 */
package unnamed;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class GzipRequestInterceptor implements Interceptor {
    @Override
    public final Response intercept(RealInterceptorChain chain) {
        Request request = chain.request;
        RequestBody body = request.body;

        if (body == null) {
            return chain.proceed(request);
        }

        Headers headers = request.headers;
        String contentEncoding = headers.get("Content-Encoding");

        // Any encoding value already present, whatever it is, leaves the request untouched, so an
        // existing header is never overwritten.
        if (contentEncoding != null) {
            return chain.proceed(request);
        }

        RequestBody gzipBody = new WrappedRequestBody(body);
        Request.Builder builder = request.newBuilder();
        builder.header("Content-Encoding", "gzip");
        // Keeps the original HTTP method while swapping in the wrapped body.
        builder.method(request.method, gzipBody);

        // 构建最终请求并放行
        Request compressedRequest = new Request(builder);
        return chain.proceed(compressedRequest);
    }
}
