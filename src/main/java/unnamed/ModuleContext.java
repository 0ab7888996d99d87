/*
 * Immutable holder of a header pair, an item list, a source state and a name, plus a constant ZERO
 * of 0; the constructor stores each argument as given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ModuleContext {
  public static final int ZERO;
  public final LongPair header;
  public final List items;
  public final StateHolder10 source;
  public final String name;

  public ModuleContext(LongPair header, List items, StateHolder10 source, String name) {
    this.header = header;
    this.items = items;
    this.source = source;
    this.name = name;
  }

  static  {
    ZERO = 0;
    Collections.unmodifiableList(new ArrayList());
  }
}
