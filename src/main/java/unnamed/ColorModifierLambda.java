package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The drawing of a selection handle (LegacyTextFields' handle image tinted with color), drawn over
 * the content only while iconVisible says so; the left handle is mirrored.
 */
public final class ColorModifierLambda implements Function1 {
    public final long color;
    public final Function0 iconVisible;
    public final boolean isLeft;

    public ColorModifierLambda(long color, Function0 iconVisible, boolean isLeft) {
        this.color = color;
        this.iconVisible = iconVisible;
        this.isLeft = isLeft;
    }

    @Override
    public final Object invoke(Object cache) {
        DrawCacheScope cacheScope = (DrawCacheScope) cache;
        float radius = Float.intBitsToFloat((int) (cacheScope.getSize() >> 32)) / 2.0F;
        BitmapHolder image = CoroutineLauncher.launch(cacheScope, radius);
        BlendModeColorFilter filter = new BlendModeColorFilter(this.color, 5);
        return cacheScope.onDraw((Function1) draw -> {
            DrawContentScope drawScope = (DrawContentScope) draw;
            drawScope.drawContent();
            if (!(Boolean) this.iconVisible.invoke()) {
                return Unit.INSTANCE;
            }
            BackingStore context = drawScope.delegate.backingStore;
            long previousSize = context.getSize();
            context.getCanvas().onReset();
            try {
                if (this.isLeft) {
                    context.transform.scale(-1.0F, 1.0F, (long) Float.floatToRawIntBits(radius) << 32);
                }
                DrawScope.drawBitmap(drawScope, image, filter);
            } finally {
                CanvasRestore.restore(context, previousSize);
            }
            return Unit.INSTANCE;
        });
    }
}
