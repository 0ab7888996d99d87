package unnamed;

/**
 * A mutable slot for one object, shared between a block and its caller (a captured variable,
 * a stolen work item, a started job's handle). Empty when value is null.
 */
public final class Cell {
    public Object value;

    public Cell() {
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
