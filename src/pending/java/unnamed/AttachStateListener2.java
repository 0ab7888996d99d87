/*
 * One attach-state listener with two behaviors, chosen by the kind that each constructor sets.
 * Kind 0 holds a ViewHandler and a ViewTarget and acts only on attach: it runs the target's
 * moveToExpectedState, then force-completes every operation of the controller for the parent of
 * the fragment's view. Kind 1 holds a View and a RecomposeLoop and acts only on detach: it
 * unregisters itself, then calls detach.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class AttachStateListener2 implements View.OnAttachStateChangeListener {
    public final byte kind;
    public final Object target;
    public final Object handler;

    public AttachStateListener2(ViewHandler viewHandler, ViewTarget viewTarget) {
        this.kind = 0;
        this.handler = viewHandler;
        this.target = viewTarget;
    }

    private final void onAttachedHook(View view) {
    }

    private final void onDetachedHook(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        if (this.kind != 0) {
            return;
        }
        ViewTarget viewTarget = (ViewTarget) this.target;
        BaseFragment fragment = viewTarget.fragment;
        viewTarget.moveToExpectedState.run();
        // The fragment's view must have a ViewGroup parent by this point, or the cast fails.
        SpecialEffectsController.getOrCreateController((ViewGroup) fragment.getView().getParent(), ((ViewHandler) this.handler).kind).forceCompleteAllOperations();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        if (this.kind != 0) {
            View view2 = (View) this.target;
            // Removing itself first means the detach callback runs once per registration.
            view2.removeOnAttachStateChangeListener(this);
            ((RecomposeLoop) this.handler).detach();
        }
    }

    public AttachStateListener2(View view, RecomposeLoop detachCallback) {
        this.kind = 1;
        this.target = view;
        this.handler = detachCallback;
    }
}
