/*
 * Render state that consumes the insets it is built from and ignores later inset updates.
 */
package unnamed;

public class RenderState extends BaseRenderState {
    public RenderState(WindowInsetsCompat insets) {
        super(insets);
        // Consumption runs only after the base constructor has received the insets.
        insets.impl.consume();
    }

    @Override
    public void applyState(int index, OverlayState state) {
        super.applyState(index, state);
    }

    @Override
    public void onInsets(WindowInsetsCompat insets) {}

    public RenderState() {}
}
