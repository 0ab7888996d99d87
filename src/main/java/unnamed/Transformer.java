/*
 * Single-method interface mapping an input object to an output object.
 */
package unnamed;

public interface Transformer {
   public Object apply(Object input);
}
