package unnamed;

/**
 * A node that both measures (as an IntrinsicMeasureBlock) and draws its own content: its draw is
 * dispatchDraw, which the draw pass reaches through handle.
 */
public interface DrawHandler extends IntrinsicMeasureBlock, Listener5, LayoutAwareNode {
    void dispatchDraw(DrawContentScope scope);

    @Override
    default void handle(DrawContentScope scope) {
        dispatchDraw(scope);
    }
}
