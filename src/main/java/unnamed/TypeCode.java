/*
 * Pairs a name with a 16-bit code and prints both for diagnostics.
 */
package unnamed;

public abstract class TypeCode {

  public final short code;
  public final String name;

  public TypeCode(final String name, final int code) {
    this.name = name;
    this.code = (short)code;
  }

  @Override
  public final String toString() {
    // Name "X" with code 26 prints "X(0x001a)".
    return String.format("%s(0x%04x)", this.name, (int) this.code);
  }
}
