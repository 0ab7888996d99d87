package unnamed;

public abstract class Defaults14 {
  /**
   * Assigned in the static block, so it is not a compile-time constant. Reading it runs that
   * block.
   */
  public static final int DEFAULT_INDEX;

  static {
    DEFAULT_INDEX = 0;
    // Constructed only for its side effects; the instance is not kept.
    new Placeholder(0);
  }
}
