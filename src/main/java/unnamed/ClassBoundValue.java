/*
 * Adds nothing to FallbackFuture; the constructor passes future, type and value on unchanged.
 */
package unnamed;

public final class ClassBoundValue extends FallbackFuture {
    public ClassBoundValue(ListenableFuture future, Class type, Object value) {
        super(future, type, value);
    }
}
