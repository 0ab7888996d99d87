/*
 * Callbacks for a source that, after subscription, ends in success, error or completion.
 */
package unnamed;

public interface SingleEmitterObserver {
   void onSubscribe(Callback2 disposable);
   void onSuccess(Object t);
   void onError(Throwable error);

   void onComplete();
}
