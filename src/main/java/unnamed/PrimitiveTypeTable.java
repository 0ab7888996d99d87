/*
 * Holds one lazy object-type entry built from the finish callback, and seven MultiCaseFunction1
 * instances created with kinds 19 to 25, in the order int, long, float, double, boolean, char,
 * byte.
 */
package unnamed;

public final class PrimitiveTypeTable {
  public final LazyHolder3 objectType;
  public final MultiCaseFunction1 intType;
  public final MultiCaseFunction1 longType;
  public final MultiCaseFunction1 floatType;
  public final MultiCaseFunction1 doubleType;
  public final MultiCaseFunction1 booleanType;
  public final MultiCaseFunction1 charType;
  public final MultiCaseFunction1 byteType;

  public PrimitiveTypeTable(ViewDelegateFunction finishCallback) {
    this.objectType = new LazyHolder3(finishCallback);
    // Each field is bound to its kind code here, so reordering these lines changes which function
    // a field holds.
    this.intType = new MultiCaseFunction1((byte)19);
    this.longType = new MultiCaseFunction1((byte)20);
    this.floatType = new MultiCaseFunction1((byte)21);
    this.doubleType = new MultiCaseFunction1((byte)22);
    this.booleanType = new MultiCaseFunction1((byte)23);
    this.charType = new MultiCaseFunction1((byte)24);
    this.byteType = new MultiCaseFunction1((byte)25);
  }
}
