/*
 * Callback interface that receives one Preconditions3 event per onEvent call.
 */
package unnamed;

public interface Listener7 {
   void onEvent(Preconditions3 event);
}
