package unnamed;

/**
 * A node that draws through handle(DrawContentScope): the same role as Listener5, so the node
 * chain finds these nodes as draw nodes too.
 */
public interface DrawContentNode extends Listener5 {
}
