package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The node of DrawBehindElement: on each draw it runs onDraw with the draw scope, then draws the
 * content, so what onDraw paints lies behind the content.
 */
public final class DrawBehindNode extends ModifierNode implements Listener5 {
    public Function1 onDraw;

    public DrawBehindNode(Function1 onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public final void handle(DrawContentScope scope) {
        this.onDraw.invoke(scope);
        scope.drawContent();
    }
}
