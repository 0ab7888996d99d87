package unnamed;

/** A two-dimensional vector with the components x and y. */
public final class Vector2 {
  /** The horizontal component of this vector. */
  public final float x;
  /** The vertical component of this vector. */
  public final float y;

  public Vector2(float x, float y) {
    this.x = x;
    this.y = y;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Vector2)) return false;
    Vector2 vector2 = (Vector2) other;
    // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which keeps
    // equals consistent with hashCode.
    if (Float.compare(x, vector2.x) != 0) return false;
    return Float.compare(y, vector2.y) == 0;
  }

  @Override
  public final int hashCode() {
    int result = Float.hashCode(x);
    // Combines both components with the usual multiplier of 31.
    result = 31 * result + Float.hashCode(y);
    return result;
  }

  @Override
  public final String toString() {
    return "Vector2(x=" + x + ", y=" + y + ")";
  }
}
