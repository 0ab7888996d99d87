/*
 * Value wrapper for a font style code: equality and hashing use only the int, and toString names 0
 * Normal, 1 Italic and any other value Invalid.
 */
package unnamed;

public final class FontStyle {
  public final int value;

  @Override
  public final boolean equals(Object other) {
    if (other instanceof FontStyle) {
      int otherValue = ((FontStyle)other).value;
      if (this.value == otherValue) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.value);
  }

  @Override
  public final String toString() {
    int value = this.value;
    String name;
    if (value == 0) {
      name = "Normal";
    } else if (value == 1) {
      name = "Italic";
    } else {
      name = "Invalid";
    }

    return name;
  }

  public FontStyle(int value) {
    this.value = value;
  }
}
