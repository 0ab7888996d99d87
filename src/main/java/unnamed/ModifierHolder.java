package unnamed;

/**
 * A modifier element that reads values through the node it is attached to: attach hands it that
 * node, and runs again whenever a value it read changes.
 */
public interface ModifierHolder {
    void attach(ModifierNode node);
}
