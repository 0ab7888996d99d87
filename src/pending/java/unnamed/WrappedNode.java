package unnamed;

public abstract class WrappedNode extends TypeNode {

    /**
     * Returns the type node that this wrapper holds.
     */
    public abstract TypeNode unwrap();
}
