/*
 * Joins BaseTransform and SuspendTransform under a single transform method that takes a value and
 * a Continuation3.
 */
package unnamed;

public interface Transformer2 extends BaseTransform, SuspendTransform {
    @Override
    Object transform(Object value, Continuation3 continuation);
}
