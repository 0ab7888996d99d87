package unnamed;

/**
 * A mutable property of a stored model class: get reads it from a receiver, update writes it, and
 * resolve gives the getter as a property reference.
 */
public interface MigrationCallback2 extends ValueProvider4 {
    PropertyReference2 resolve();

    void update(Object receiver, Object value);
}
