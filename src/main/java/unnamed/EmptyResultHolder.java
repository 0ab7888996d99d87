/*
 * Shares one ObjectSet built with 0, for callers that need an empty set.
 */
package unnamed;

public abstract class EmptyResultHolder {
   public static final ObjectSet EMPTY = new ObjectSet(0);
}
