package unnamed;

/**
 * A mutable pairing of a slot target with a size.
 */
public final class SlotEntry {
    public SlotTarget target;
    public int size;
  }
