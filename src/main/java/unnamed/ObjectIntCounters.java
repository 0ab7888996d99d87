package unnamed;

/** Shared ObjectIntCounter instances. */
public abstract class ObjectIntCounters {
    /** A counter holding no key; read it, do not add to it. */
    public static final ObjectIntCounter EMPTY = new ObjectIntCounter(0);
}
