package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.Composer;

/** Painters of drawable resources for the composables (compose's painterResource). */
public abstract class PainterResources {
    /**
     * The painter of a drawable resource, vector or bitmap, loaded through the current context
     * (so themed attributes resolve) and kept while the id and the context stay the same. The
     * drawable is mutated so a tint applied to this painter stays off other users of the resource.
     */
    public static final AnimationNode painterResource(int id, Composer composer) {
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        boolean invalid = composer.changed(id) | composer.changed(context);
        Object painter = composer.rememberedValue();
        if (invalid || painter == ProtocolConstants.DEFAULT_CODE) {
            Drawable drawable = context.getDrawable(id);
            painter = new DrawablePainter(drawable.mutate());
            composer.updateRememberedValue(painter);
        }
        return (AnimationNode) painter;
    }
}
