// Stand-in for okhttp3.Interceptor (okhttp 5.5.1; the okhttp family is stood in): observes, rewrites and
// short-circuits calls. The project's interceptors take the chain as the concrete RealInterceptorChain.
package okhttp3;

import okhttp3.internal.http.RealInterceptorChain;

public interface Interceptor {
    Response intercept(RealInterceptorChain chain);
}
