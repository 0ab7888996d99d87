package unnamed;

/**
 * The type of a schema property: a single value, a list, a set or a dictionary of a storage type.
 */
public interface PropertyTypeDescriptor {
}
