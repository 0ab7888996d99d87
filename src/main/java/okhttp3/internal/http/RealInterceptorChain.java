// Stand-in for okhttp3.internal.http.RealInterceptorChain (okhttp 5.5.1; the okhttp family is stood in): the
// position of a call in its interceptor list. The project's interceptors read the request as a field and
// pass a request on with proceed(request); the last interceptor sends it (CallServerInterceptor).
package okhttp3.internal.http;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

public final class RealInterceptorChain {
    public final RealCall call;
    public final List<Interceptor> interceptors;
    public final int index;
    public final Request request;

    public RealInterceptorChain(RealCall call, List<Interceptor> interceptors, int index, Request request) {
        this.call = call;
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
    }

    public Request request() {
        return this.request;
    }

    public RealCall call() {
        return this.call;
    }

    public Response proceed(Request request) {
        if (this.index >= this.interceptors.size()) {
            throw new IllegalStateException("no interceptor left to proceed to");
        }
        RealInterceptorChain next = new RealInterceptorChain(this.call, this.interceptors, this.index + 1, request);
        Interceptor interceptor = this.interceptors.get(this.index);
        Response response = interceptor.intercept(next);
        if (response == null) {
            throw new NullPointerException("interceptor " + interceptor + " returned null");
        }
        if (response.body == null) {
            throw new IllegalStateException("interceptor " + interceptor + " returned a response with no body");
        }
        return response;
    }
}
