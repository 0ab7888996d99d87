/*
 * Sequence element with no state and a constructor that does nothing.
 */
package unnamed;

public final class EmptyCallback implements SequenceElement {
  public EmptyCallback() {
  }
}
