package unnamed;

/**
 * Receives either the HttpResponse or the error for an HttpCall.
 */
public interface ResponseCallback {
   void onResponse(HttpCall call, HttpResponse response);

   void onFailure(HttpCall call, Throwable error);
}
