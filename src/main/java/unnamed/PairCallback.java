/*
 * Callback that receives two layout nodes in one call.
 */
package unnamed;

public interface PairCallback {
   void accept(LayoutNode2 first, LayoutNode2 second);
}
