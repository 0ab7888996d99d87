package unnamed;

/**
 * Takes one value plus the caller's continuation; Transformer2 joins it with SuspendTransform.
 */
public interface BaseTransform {
  Object transform(Object value, Continuation3 continuation);
}
