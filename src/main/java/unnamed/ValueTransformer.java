/*
 * Single-method interface that maps one object to another, untyped on both sides.
 */
package unnamed;

public interface ValueTransformer {
    Object transform(Object obj);
}
