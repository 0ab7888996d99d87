/*
 * Maps an IntRect, long constraints and a size to a single int.
 */
package unnamed;

public interface LongToIntMeasure {
   int measure(IntRect value, long constraints, int size);
}
