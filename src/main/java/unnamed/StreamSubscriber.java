/*
 * Receiver of a stream's subscription handle, items, completion and error.
 */
package unnamed;

public interface StreamSubscriber {
   void onSubscribe(Disposable disposable);

   void onComplete();

   void onError(Throwable error);

   void onNext(Object item);
}
