/*
 * Base cursor with a fixed type code and mutable anchor and position. The isType checks compare
 * type with one code each, and reset sets both indices back to -1.
 */
package unnamed;

public abstract class TypedCursor {

  public int anchor;
  public int position;
  public final int type;// 游标类型

  public TypedCursor(int type) {
    super();

    // The constructor sets anchor to -1 but leaves position at 0 until reset is called.
    this.anchor = -1;
    this.type = type;
  }

  public final boolean isType3() {
    return this.type == 3;
  }

  public final boolean isType2() {
    return this.type == 2;
  }

  public final boolean isType4() {
    return this.type == 4;
  }

  public void reset() {
    this.position = -1;
    this.anchor = -1;
  }

  public final boolean isType1() {
    return this.type == 1;
  }

  public final boolean isType7() {
    return this.type == 7;
  }

}
