/*
 * One-argument function whose kind picks its behaviour. Kind 0 passes an accessibility event to
 * the owner view's parent and returns whether the parent sent it. Other kinds register an active
 * semantics item with the view's snapshot observer, passing the owner's handler and a SwitchLambda
 * callback.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewEventHandler implements Function1 {
    public final SemanticsOwnerHolder owner;
    public final byte kind;

    @Override
    public final Object invoke(Object receiver) {
        switch (kind) {
            case 0:
                AccessibilityEvent event = (AccessibilityEvent) receiver;
                View view$ui_release = owner.view;
                return Boolean.valueOf(view$ui_release.getParent().requestSendAccessibilityEvent(view$ui_release, event));
            default:
                ItemState2 semantics = (ItemState2) receiver;
                // Inactive items are skipped; either way the function returns Unit.
                if (semantics.isActive()) {
                    PrimitiveTypeTable snapshotObserver = owner.view.getSnapshotObserver();
                    ViewEventHandler handler = owner.handler;
                    SwitchLambda callback = new SwitchLambda(semantics, owner, (byte) 1);
                    // Passing the owner's own handler means the registration runs through this
                    // same function type when the observer calls back.
                    snapshotObserver.objectType.getOrInit(semantics, handler, callback);
                }
                return Unit.INSTANCE;
        }
    }

    public ViewEventHandler(SemanticsOwnerHolder owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
