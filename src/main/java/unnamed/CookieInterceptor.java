package unnamed;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Sends the wiki session cookie that the importer holds (settings.value, stored by fetchWikiCookie
 * after healCookie found one in a page) with every request of the wiki client.
 */
public final class CookieInterceptor implements Interceptor {
    public final WikiKmlImporter importer;

    public CookieInterceptor(WikiKmlImporter importer) {
        this.importer = importer;
    }

    @Override
    public final Response intercept(RealInterceptorChain chain) {
        Request request = chain.request;
        String cookie = this.importer.getSettings().value;
        // Before a cookie is known the request goes out unchanged.
        if (cookie == null || cookie.isEmpty()) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder();
        builder.header("Cookie", cookie);
        return chain.proceed(new Request(builder));
    }
}
