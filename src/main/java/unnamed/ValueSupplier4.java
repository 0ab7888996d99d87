/*
 * Declares getValue2, which returns a value typed only as Object.
 */
package unnamed;

public interface ValueSupplier4 {

    public abstract Object getValue2();
}
