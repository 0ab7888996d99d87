/*
 * Holds a mutable item list that starts empty, and reports its type through one shared TypeKey
 * built from an adapter for its class.
 */
package unnamed;

import java.util.ArrayList;

/** Container for the list of Items. */
public final class ItemsHolder implements Keyed {

  public final ArrayList items;

  public static final TypeKey TYPE_KEY =
      new TypeKey(ReflectionHelper.factory.createAdapter(ItemsHolder.class));

  public ItemsHolder() {
    this.items = new ArrayList<>(0);
  }

  public final ArrayList getItems() {
    return items;
  }

  @Override
  public final TypeKey getKey() {
    return TYPE_KEY;
  }
}
