/*
 * Abstract random-access list base that passes false to its parent constructor and leaves
 * setMutable to subclasses.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractBooleanList extends AbstractProtobufList implements RandomAccess, ListMarker {
    protected AbstractBooleanList() {
        super(false);
    }

    public abstract void setMutable(boolean mutable);
}
