/*
 * SizeResult variant whose isEmpty returns false by default.
 */
package unnamed;

public interface Cancellable2 extends SizeResult {

  @Override
  default boolean isEmpty() {
    return false;
  }
}
