package unnamed;

public final class BaselineShift {

  public final float multiplier;

  /**
   * Creates a new BaselineShift with the given multiplier.
   *
   * @param multiplier The multiplier of the baseline shift.
   */
  public BaselineShift(float multiplier) {
    this.multiplier = multiplier;
  }

  @Override
  public final boolean equals(Object other) {
    return (other instanceof BaselineShift)
        && (Float.compare(this.multiplier, ((BaselineShift) other).multiplier) == 0);
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(multiplier);
  }

  @Override
  public final String toString() {
    return "BaselineShift(multiplier=" + multiplier + ')';
  }
}
