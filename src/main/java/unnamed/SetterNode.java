package unnamed;

/** A property setter. */
public interface SetterNode extends AccessorNode {
}
