package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.ralbemex.ralbemex.MyApp;

import java.util.Optional;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class NetworkCacheInterceptor implements Interceptor {
    public final MyApp app;

    public NetworkCacheInterceptor(MyApp app) {
        this.app = app;
    }

    @Override
    public final Response intercept(RealInterceptorChain chain) {
        Request originalRequest = chain.request;
        MyApp app = this.app;
        Object systemService = app.getSystemService("connectivity");
        // Throws NullPointerException if the connectivity service is unavailable, instead of
        // failing at a later call.
        systemService.getClass();
        ConnectivityManager manager = (ConnectivityManager) systemService;
        Network activeNetwork = manager.getActiveNetwork();
        // No active network, or no capabilities for it, counts as offline, which sends the request
        // toward the cache instead of the network.
        boolean hasInternet =
                activeNetwork != null &&
                Optional.ofNullable(manager.getNetworkCapabilities(activeNetwork))
                    .map(caps -> caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
                    .orElse(false);
        Request.Builder builder;
        Request request;
        if (hasInternet) {
            // Online: strip any caching headers from the request
            builder = originalRequest.newBuilder();
            builder.headers.removeAll("Cache-Control");
            builder.headers.removeAll("Pragma");
            request = new Request(builder);
        } else {
            builder = originalRequest.newBuilder();
            // Offline: the header becomes the string form of CacheControl.FORCE_CACHE. An empty form
            // removes the header instead of sending a blank value.
            CacheControl only_if_cached = CacheControl.FORCE_CACHE;
            only_if_cached.getClass();
            String s = only_if_cached.toString();
            if (s.length() == 0) {
                builder.headers.removeAll("Cache-Control");
            } else {
                builder.header("Cache-Control", s);
            }
            request = new Request(builder);
        }
        // The original request is never forwarded; only the rebuilt copy reaches the next
        // interceptor.
        return chain.proceed(request);
    }
}
