/*
 * Adds no behaviour of its own; the message goes straight to BaseCursor's constructor.
 */
package unnamed;

public final class GraphNodeWrapper extends BaseCursor {

    public GraphNodeWrapper(GeneratedMessage instance) {
        super(instance);
    }
}
