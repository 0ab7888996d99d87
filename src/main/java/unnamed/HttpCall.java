/*
 * Describes an okhttp3 call that can be cloned, enqueued with a callback, and cancelled.
 */
package unnamed;

import okhttp3.Request;

public interface HttpCall<T> extends Cloneable {
    HttpCall clone();

    Request request();

    void enqueue(ResponseCallback callback);

    boolean isCanceled();

    void cancel();
}
