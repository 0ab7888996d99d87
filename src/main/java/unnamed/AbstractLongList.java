/*
 * Abstract list base for long elements that passes false to its parent constructor and leaves
 * getLong and addLong to subclasses.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractLongList extends AbstractProtobufList
    implements RandomAccess, ListMarker {
  protected AbstractLongList() {
    super(false);
  }

  public abstract long getLong(int index);
  public abstract void addLong(long element);
}
