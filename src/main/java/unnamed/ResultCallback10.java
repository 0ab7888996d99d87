/*
 * Callback contract for a single-result operation: a subscription handle, a success value or an
 * error.
 */
package unnamed;

public interface ResultCallback10 {

    void onSubscribe(Callback2 disposable);

    void onError(Throwable th);

    void onSuccess(Object t);
}
