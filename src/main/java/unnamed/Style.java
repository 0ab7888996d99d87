package unnamed;

/**
 * A modifier node that draws: visit paints into the scope, and calls drawContent2 on it where the
 * content below the node should appear.
 */
public interface Style {
    void visit(DrawContentScope scope);
}
