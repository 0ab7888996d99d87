package unnamed;

public abstract class Preconditions3 {
  public static final Void illegalState(String str) {
    throw new IllegalStateException(str);
  }

  public static final void indexOutOfBounds(String str) {
    throw new IndexOutOfBoundsException(str);
  }

  public static final void illegalArgument(String str) {
    throw new IllegalArgumentException(str);
  }

  public static final Void illegalArgumentVoid(String str) {
    throw new IllegalArgumentException(str);
  }

  public static final void illegalStateMessage(String str) {
    throw new IllegalStateException(str);
  }

  /** Rounds to the nearest int, halves up; NaN cannot be rounded and throws. */
  public static final int roundToInt(float value) {
    if (Float.isNaN(value)) {
      throw new IllegalArgumentException("Cannot round NaN value.");
    }
    return Math.round(value);
  }
}
