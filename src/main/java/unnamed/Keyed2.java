package unnamed;

/**
 * A group of the slot table as tools see it: a table row or a group read from source information.
 * Its children are what iterating it gives; it declares no members.
 */
public interface Keyed2 {
}
