package unnamed;

/**
 * A property declaration seen by the descriptor visitors and renderers; an accessor names the
 * property it belongs to through AccessorNode.correspondingProperty.
 */
public interface PropertyNode {
}
