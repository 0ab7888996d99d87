/*
 * Plain mutable holder of two cache flags and a TriState transformation setting.
 */
package unnamed;

public final class RequestOptions2 extends CollectionUtils3 {
   public boolean onlyRetrieveFromCache;
   public boolean skipMemoryCache;
   public TriState transformation;
}
