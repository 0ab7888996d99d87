package unnamed;

/**
 * Receives either the retrofit2.Response or the error for an HttpCall.
 */
public interface ResponseCallback {
   void onResponse(HttpCall call, retrofit2.Response response);

   void onFailure(HttpCall call, Throwable error);
}
