package unnamed;

/**
 * A mutable pairing of a slot target with a size. As an interval of a lazy list's items (Logger2's
 * intervals) it covers size items from index offset, and action says how to key and draw them.
 */
public final class SlotEntry {
    public SlotTarget target;
    public int size;
    public int offset;
    public Object action;
  }
