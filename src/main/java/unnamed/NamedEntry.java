package unnamed;

/**
 * A name with a number and an attached object (KmlExporter kind 23 keeps one, a separate copy of
 * it and a list of them). clone gives a shallow copy.
 */
public final class NamedEntry implements Cloneable {
    public String name;
    public long number;
    public Object data;

    public NamedEntry(String name, long number, Object data) {
        this.name = name;
        this.number = number;
        this.data = data;
    }

    @Override
    public final NamedEntry clone() {
        try {
            return (NamedEntry) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cloneable is implemented, so Object.clone always succeeds here.
            throw new AssertionError(e);
        }
    }
}
