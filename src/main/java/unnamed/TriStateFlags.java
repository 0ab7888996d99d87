/*
 * Abstract base holding one enabled flag, built from a boolean or from an int where any non-zero
 * value means true, with five int getters that subclasses must supply.
 */
package unnamed;

public abstract class TriStateFlags {
  public final boolean enabled;

  public TriStateFlags(int value) {
    this.enabled = value != 0;
  }

  public TriStateFlags(boolean value) {
    this.enabled = value;
  }

  public abstract int getCaseValue();

  public abstract int getElseValue();

  public abstract int getForValue();

  public abstract int getNewValue();

  public abstract int getTryValue();
}
