package unnamed;

/**
 * A handle on a node of an owner (CommonUtils.createWithName and createDefault): the node with a
 * name at an index, or, made from the owner alone, the owner's default node, which has neither.
 */
public final class NamedNodeHandle {
    public final NodeOwner owner;
    public final String name;
    public final Integer index;

    public NamedNodeHandle(NodeOwner owner, String name, int index) {
        this.owner = owner;
        this.name = name;
        this.index = index;
    }

    public NamedNodeHandle(NodeOwner owner) {
        this.owner = owner;
        this.name = null;
        this.index = null;
    }
}
