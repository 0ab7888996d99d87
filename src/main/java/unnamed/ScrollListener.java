/*
 * Callback for scroll position changes and for reaching a scroll limit.
 */
package unnamed;

public interface ScrollListener {
   void onScrollProgress(int scrollX, int scrollY, int oldScrollX, int oldScrollY);

   void onScrollLimit(int scrollX, int scrollY, int limit, boolean reachedEnd);
}
