/*
 * Single-method interface that supplies one untyped value on demand.
 */
package unnamed;

public interface ValueSupplier {

    Object getValue();

}
