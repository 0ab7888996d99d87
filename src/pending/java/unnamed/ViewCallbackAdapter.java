/*
 * Adapts one ComposeHostView to three single-argument callbacks chosen by kind: a popup content
 * size that also triggers repositioning, a layout's coordinates, or a block to run on the view's
 * thread. Every branch returns Unit.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewCallbackAdapter implements Function1 {
    public final byte kind;
    public final ComposeHostView view;

    public ViewCallbackAdapter(ComposeHostView view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.view.setPopupContentSize_fhxjrPA((PackedSize2) obj);
                this.view.updatePosition();
                break;
            case 1: {
                LayoutNodeCoordinates parentCoordinates = ((LayoutNodeCoordinates) obj).getParentCoordinates();
                // getClass() throws NullPointerException when the coordinates have no parent,
                // before the view is touched.
                parentCoordinates.getClass();
                this.view.updateParentCoordinates(parentCoordinates);
                break;
            }
            default:
                Function0 function0 = (Function0) obj;
                Handler handler = this.view.getHandler();
                // Run directly when already on the view's looper, otherwise post to it.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    function0.invoke();
                } else {
                    Handler postHandler = this.view.getHandler();
                    // Posting happens only when the view has a handler; the block is wrapped in a
                    // FunctionRunnable of kind 1.
                    if (postHandler != null) {
                        postHandler.post(new FunctionRunnable(function0, (byte) 1));
                    }
                }
                break;
        }
        return unit;
    }
}
