/*
 * One-method interface that maps a value to an Object result, given a continuation.
 */
package unnamed;

public interface SuspendTransform {
  Object transform(Object value, Continuation3<?> continuation);
}
