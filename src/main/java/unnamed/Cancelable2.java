/*
 * Declares two no-argument callbacks, cancel and onFinished, for implementers to supply.
 */
package unnamed;

public interface Cancelable2 {
   void cancel();

   void onFinished();
}
