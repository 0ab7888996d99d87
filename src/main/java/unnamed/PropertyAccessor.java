package unnamed;

/**
 * A getter or setter of a reflected property: it hands back the property it belongs to.
 */
public interface PropertyAccessor {
    AccessedProperty getProperty();
}
