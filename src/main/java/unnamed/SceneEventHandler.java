/*
 * Function1 callback bound to a CachedPainter, with mode picking the action. Mode 0 marks the
 * painter dirty and fires its invalidation callback. Any other mode draws the painter's block into
 * the given DrawScope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SceneEventHandler implements Function1 {
    public final byte mode;
    public final CachedPainter owner;

    public SceneEventHandler(CachedPainter cachedPainter, byte b) {
        this.mode = b;
        this.owner = cachedPainter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.mode;
        CachedPainter cachedPainter = this.owner;
        switch (b) {
            // The argument is ignored in this mode; only the painter's flag and callback are used.
            case 0:
                cachedPainter.dirty = true;
                cachedPainter.onInvalidate.invoke();
                return Unit.INSTANCE;
            default:
                // Draws the block scaled by scaleX/scaleY around the origin, then restores the context
                DrawScope drawScope = (DrawScope) obj;

                DrawScopeProvider drawBlock = cachedPainter.drawScope;
                float f = cachedPainter.scaleX;
                float f2 = cachedPainter.scaleY;
                BackingStore s = drawScope.getDrawContext();

                // The size is captured before the canvas is reset so the restore call can put it
                // back.
                long previousSize = s.getSize();
                s.getCanvas().onReset();
                try {
                    DrawTransform configManager = s.transform;
                    configManager.scale(f, f2, 0L);

                    drawBlock.draw(drawScope);

                } finally {
                    // Runs in finally so the draw context is restored even if the draw block
                    // throws.
                    CanvasRestore.restore(s, previousSize);
                }

                return Unit.INSTANCE;
        }
    }
}
