package unnamed;

import kotlin.Function;

public final class ValueHolder extends InstanceBase {
    /**
     * It can be null. Some holders carry a ClosableHandle, others any value, so readers cast it;
     * a holder made empty gets its value later.
     */
    public Object value;

    /** An accessibility action's holder: its label and the function that performs it. */
    public final String label;
    public final Function action;

    /** A holder whose value a lazy gives when read. */
    public kotlin.Lazy supplier;

    public ValueHolder(Object value) {
        this.value = value;
        this.label = null;
        this.action = null;
    }

    public ValueHolder() {
        this(null);
    }

    public ValueHolder(String label, Function action) {
        this.label = label;
        this.action = action;
    }

    /** The value held now, or null while the holder is empty. */
    public Object peek() {
        return this.value;
    }
}
