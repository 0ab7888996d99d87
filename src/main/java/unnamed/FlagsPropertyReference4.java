/*
 * Property reference that reads and writes the int flags field of a ClassModel through untyped get
 * and set, shared as the single FLAGS instance.
 */
package unnamed;

public final class FlagsPropertyReference4 extends PropertyReference3 {
  public static final FlagsPropertyReference4 FLAGS = new FlagsPropertyReference4(ClassModel.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

  @Override
  public final Object get(Object obj) {
    return ((ClassModel) obj).flags;
  }

  /**
   * The value must be a Number, and only its intValue is stored, so a long or double is narrowed.
   */
  @Override
  public final void set(Object obj, Object obj2) {
    ((ClassModel) obj).flags = ((Number) obj2).intValue();
  }

  public FlagsPropertyReference4(Class cls, String str, String str2, int i) {
    super(cls, str, str2, i);
  }
}
