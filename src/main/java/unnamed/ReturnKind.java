/*
 * Four return kinds, where size() returns each one's fixed byte code, 0 through 3.
 */
package unnamed;

public enum ReturnKind implements CountProvider {
  RETURNS_CONSTANT((byte) 0),
  CALLS((byte) 1),
  RETURNS_NOT_NULL((byte) 2),
  RETURNS_RESULT_OF((byte) 3);

  public final byte code;

  ReturnKind(byte code) {
    this.code = code;
  }

  @Override
  public final int size() {
    return code;
  }
}
