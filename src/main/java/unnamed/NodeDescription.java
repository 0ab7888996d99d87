package unnamed;

/** Text naming an object's class for debug output: its simple class name. */
public final class NodeDescription {
    public final Object target;

    public NodeDescription(Object target) {
        this.target = target;
    }

    @Override
    public final String toString() {
        return this.target.getClass().getSimpleName();
    }
}
