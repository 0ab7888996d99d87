/*
 * Captures the fixed arguments of one render call so that a Function2 caller can replay it later
 * with its Composer. On invoke, the Composer comes in as the first argument and an Integer as the
 * second. The Integer is only checked for null. The changed value is computed from a constant
 * through Flags.update, and the stored floats, timeout, options and listener are forwarded to
 * whichever renderer the kind selects.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Function2 adapter that calls one of two renderers. kind 0 means the target is
 * BottomSheetDefaults (its DragHandle), and kind 1 means a ContentRenderer. Each constructor fixes the kind, so the
 * casts in invoke match the target.
 */
public final class PayloadInvoker implements Function2 {
    public final Object target;
    public final byte kind;

    /**
     * These fields are shared by both kinds and go in the same order to either renderer.
     */
    public final ActionHandler2 options;
    public final float startX;
    public final float startY;
    public final Dispatcher3 listener;
    public final long timeout;

    public PayloadInvoker(BottomSheetDefaults target, ActionHandler2 options, float startX, float startY, Dispatcher3 listener, long timeout, int flags) {
        this.kind = 0;
        this.target = target;
        this.options = options;
        this.startX = startX;
        this.startY = startY;
        this.listener = listener;
        this.timeout = timeout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        switch (this.kind) {
            case 1:
                ContentRenderer renderer = (ContentRenderer) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Each branch derives its changed value from its own constant through Flags.update
                // rather than from the incoming Integer.
                changed = Flags.update(196657);
                renderer.render(this.startX, this.startY, changed, this.timeout, composer, this.options, this.listener);
                break;
            // Any kind other than 1 lands here, and since only the two constructors set kind, that
            // means kind 0.
            default:
                BottomSheetDefaults handleRenderer = (BottomSheetDefaults) this.target;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                changed = Flags.update(196609);
                handleRenderer.DragHandle(this.startX, this.startY, changed, this.timeout, composer2, this.options, this.listener);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * This constructor takes timeout before listener, unlike the other one, but both store them
     * into the same fields.
     */
    public PayloadInvoker(ContentRenderer target, ActionHandler2 options, float startX, float startY, long timeout, Dispatcher3 listener, int flags) {
        this.kind = 1;
        this.target = target;
        this.options = options;
        this.startX = startX;
        this.startY = startY;
        this.timeout = timeout;
        this.listener = listener;
    }
}
