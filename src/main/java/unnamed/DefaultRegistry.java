package unnamed;

/**
 * The shared empty int-keyed map. Reading it first makes sure the map classes are set up before a
 * new map is built; nothing is ever stored in it.
 */
public final class DefaultRegistry {
    public static final GroupedHashMap DEFAULT = new GroupedHashMap(0);
}
