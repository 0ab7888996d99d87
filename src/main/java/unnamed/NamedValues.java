/*
 * Holds a name and a list of values; loading the class also runs NamedValueSeed.seed once.
 */
package unnamed;

import java.util.List;

public final class NamedValues {

  public static final int DEFAULT_FLAGS;
  /** No flag set. */
  public static final int NONE = 0;
  public final String name;
  public final List values;

  static {
    DEFAULT_FLAGS = 0;
    byte b = 1;
    new NamedValueSeed(b).seed();
  }

  public NamedValues(String name, List values) {
    this.name = name;
    this.values = values;
  }
}
