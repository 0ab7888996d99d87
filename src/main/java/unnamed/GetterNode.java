package unnamed;

/**
 * The getter of a property: a property accessor that declarations visitors handle on their own.
 */
public interface GetterNode extends AccessorNode {
}
