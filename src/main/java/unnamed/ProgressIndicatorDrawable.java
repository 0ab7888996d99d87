/*
 * Modifier node that draws its content and then fills the whole draw area with translucent black:
 * 30% alpha while isActive, 10% while isVisible or isRunning, and no overlay otherwise. Attaching
 * launches a coroutine effect in the node's own scope.
 */
package unnamed;

public final class ProgressIndicatorDrawable extends ModifierNode implements Listener5
  {
    public boolean isRunning;
    public boolean isActive;
    public boolean isVisible;
    public final EventBus owner;

    public ProgressIndicatorDrawable(final EventBus eventSource) {
        this.owner = eventSource;
    }


    @Override
    public final void onAttach() {
        CoroutineBuilders.launch(this.getCoroutineScope(), null, null, new CoroutineEffect(this,null,(byte)2), 3);
    }

    @Override // Listener5
    public final void handle(final DrawContentScope drawContentScope) {
        drawContentScope.drawContent2();
        final DrawScope delegate = drawContentScope.delegate;
        long color;
        // isActive takes precedence, so an active node gets the darker fill even if the other
        // flags are also set.
        if (this.isActive) {
            color = Color2.withAlpha(0.3f, Color2.BLACK);
        }
        else {
            if (!this.isVisible && !this.isRunning) {
                return;
            }
            color = Color2.withAlpha(0.1f, Color2.BLACK);
        }

        DrawScope.fillRect(drawContentScope, color, delegate.getSize(), 0f, null, 122);
    }
}
