package unnamed;

import java.util.RandomAccess;

/**
 * A random-access list of float values.
 */
public abstract class AbstractFloatList extends AbstractProtobufList
        implements RandomAccess, ListMarker {
    /**
     * Adds a primitive float; subclasses define how it is stored.
     */
    public abstract void addFloat(float value);

    protected AbstractFloatList() {
        super(false);
    }
}
