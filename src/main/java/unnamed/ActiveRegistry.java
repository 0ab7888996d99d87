/*
 * Holds one global, insertion-ordered set of entries, created once at class initialization.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ActiveRegistry {
  public static final LinkedHashSet entries;

  static {
    entries = new LinkedHashSet();
  }
}
