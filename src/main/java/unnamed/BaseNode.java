package unnamed;

/**
 * The other name the code gives a modifier-chain node: a {@link ModifierNode}.
 */
public abstract class BaseNode extends ModifierNode {
}
