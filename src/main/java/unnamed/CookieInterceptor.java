package unnamed;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Sends the wiki session cookie that the importer holds (settings.value, stored by fetchWikiCookie
 * after healCookie found one in a page; before that the remote config's wikiCookie) with every
 * request of the wiki client.
 */
public final class CookieInterceptor implements Interceptor {
    public final WikiKmlImporter importer;

    public CookieInterceptor(WikiKmlImporter importer) {
        this.importer = importer;
    }

    @Override
    public final Response intercept(RealInterceptorChain chain) {
        Request request = chain.request;
        SettingsStore settings = this.importer.getSettings();
        String cookie = settings.value;
        // Until a page hands one over, the remote config's cookie (wikiCookie) is sent.
        if (cookie == null && settings.config != null) {
            cookie = settings.config.wikiCookie;
        }
        // Before a cookie is known the request goes out unchanged.
        if (cookie == null || cookie.isEmpty()) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder();
        builder.header("Cookie", cookie);
        return chain.proceed(new Request(builder));
    }
}
