/*
 * Holds an integer range from min to max, a map of children and a parent link, which together form
 * one node in a tree. The constructor rejects a range whose min is greater than max.
 */
package unnamed;

import java.util.HashMap;

/** Node class representing nodes on the tree. */
public final class IntervalNode {

  public final HashMap children = new HashMap<>(0);
  public final int max;
  public int min;
  public IntervalNode parent;

  public IntervalNode(int min, int max) {
    if (min > max) {
      Errors.fail();
      // Throws whenever Errors.fail returns, so no node with min greater than max is ever created.
      throw null;
    }
    this.min = min;
    this.max = max;
    this.parent = null;
  }

  @Override
  public final String toString() {
    // The builder capacity is the digit count of the identity hash plus 4, the length of "Node".
    return HashUtils.prefixedNumber(System.identityHashCode(this), "Node", new StringBuilder(String.valueOf(System.identityHashCode(this)).length() + 4));
  }
}
