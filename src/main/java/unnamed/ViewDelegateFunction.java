/*
 * One Function1 type whose caseId picks its job for the owning DebugOverlayView: building a
 * ViewFlowCollector, running a function on the view's handler thread, moving focus, or returning
 * one of the view's services. The argument's type depends on the case, and a wrong type throws
 * ClassCastException at the cast.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewDelegateFunction implements Function1 {
    /**
     * Values 0 to 8 select their own case; any other value falls to the default, which returns the
     * pointer icon service.
     */
    public final byte caseId;
    public final DebugOverlayView owner;

    public ViewDelegateFunction(DebugOverlayView debugOverlayView, byte b) {
        this.caseId = b;
        this.owner = debugOverlayView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                HasSupertype interceptContinuationFactory = (HasSupertype) obj;
                DebugOverlayView debugOverlayView = this.owner;
                return new ViewFlowCollector(debugOverlayView, debugOverlayView.getTextInputService(), interceptContinuationFactory);
            case 1:
                Function0 runnable = (Function0) obj;
                DebugOverlayView debugOverlayView2 = this.owner;
                Handler handler = debugOverlayView2.getHandler();
                // Runs the function at once when the current thread's looper is the handler's,
                // otherwise posts it. With no handler, it runs at once on a thread without a
                // looper, since both sides are null, and is dropped on a thread that has one.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    runnable.invoke();
                } else {
                    Handler handler2 = debugOverlayView2.getHandler();
                    if (handler2 != null) {
                        handler2.post(new FunctionRunnable(runnable, (byte) 0));
                    }
                }
                return Unit.INSTANCE;
            case 2:
                FocusEvent event = (FocusEvent) obj;
                DebugOverlayView debugOverlayView3 = this.owner;
                FocusOwner focusOwner = debugOverlayView3.getFocusOwner();
                // Moves focus in the event's direction through the owner's focus owner, which must
                // be a FocusManager.
                int direction = event.direction;
                ((FocusManager) focusOwner).requestFocus(direction, false);
                return Unit.INSTANCE;
            case 3:
                // Cases 3 to 8 and the default ignore the map argument and only return one of the
                // owner's services.
                SmallImmutableMap snapshotStateProvider = (SmallImmutableMap) obj;
                DebugOverlayView debugOverlayView4 = this.owner;
                return debugOverlayView4.getSavedStateRegistry();
            case 4:
                SmallImmutableMap it = (SmallImmutableMap) obj;
                DebugOverlayView debugOverlayView5 = this.owner;
                return debugOverlayView5.getScrollCaptureInProgress();
            case 5:
                SmallImmutableMap it2 = (SmallImmutableMap) obj;
                DebugOverlayView debugOverlayView6 = this.owner;
                return debugOverlayView6.getCurrentInputModeManager();
            case 6:
                SmallImmutableMap it3 = (SmallImmutableMap) obj;
                DebugOverlayView debugOverlayView7 = this.owner;
                return debugOverlayView7.getTextInputService();
            case 7:
                SmallImmutableMap it4 = (SmallImmutableMap) obj;
                DebugOverlayView debugOverlayView8 = this.owner;
                return debugOverlayView8.getSoftwareKeyboardController();
            case 8:
                SmallImmutableMap this_compositionLocalMapOf = (SmallImmutableMap) obj;
                DebugOverlayView debugOverlayView9 = this.owner;
                return debugOverlayView9.getTextToolbar();
            default:
                SmallImmutableMap state = (SmallImmutableMap) obj;
                DebugOverlayView debugOverlayView10 = this.owner;
                return debugOverlayView10.getPointerIconService();
        }
    }
}
