/*
 * Rewrites each response coming back down the interceptor chain so that its caching headers are
 * fixed, whatever the server sent.
 */
package unnamed;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal._HeadersCommonKt;
import okhttp3.internal.http.RealInterceptorChain;

public final class CacheControlInterceptor implements Interceptor {
    // Marks every response as publicly cacheable for an hour.
    @Override
    public final Response intercept(RealInterceptorChain backwardsChain) {
        Response proceed = backwardsChain.proceed(backwardsChain.request);
        Response.Builder header = proceed.newBuilder();
        Headers.Builder headers = header.headers;
        // The name and value are checked up front because the header is then added through the
        // lenient path.
        _HeadersCommonKt.headersCheckName("Cache-Control");
        _HeadersCommonKt.headersCheckValue("public, max-age=3600", "Cache-Control");
        // Removing first leaves exactly one Cache-Control header instead of adding to any the
        // server sent.
        headers.removeAll("Cache-Control");
        _HeadersCommonKt.commonAddLenient(headers, "Cache-Control", "public, max-age=3600");
        header.headers.removeAll("Pragma");
        header.headers.removeAll("Vary");
        return header.build();
    }
}
