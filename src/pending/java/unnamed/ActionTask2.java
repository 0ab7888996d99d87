/*
 * Runnable that applies one of three actions, chosen by a byte code, to a fragment operation of a
 * SpecialEffectsController.
 */
package unnamed;

import android.view.View;

public final class ActionTask2 implements Runnable {
    public final byte action;
    public final SpecialEffectsController item;
    public final FragmentOperation operation;

    public ActionTask2(SpecialEffectsController controller, FragmentOperation operation, byte action) {
        this.action = action;
        this.item = controller;
        this.operation = operation;
    }

    @Override
    public final void run() {
        FragmentOperation operation = this.operation;
        SpecialEffectsController controller = this.item;
        switch (this.action) {
            // Code 0 marks the operation's special effect as complete.
            case 0: {
                controller.completeSpecialEffect(operation);
                return;
            }
            case 1: {
                // Code 1 applies the final state only while the operation is still pending; the
                // getClass call throws NullPointerException early if the fragment has no view.
                if (controller.pendingOperations.contains(operation)) {
                    FinalState finalState = operation.finalState;
                    View view = operation.fragment.getView();
                    view.getClass();
                    finalState.applyState(view, controller.container);
                }
                return;
            }
            // Any other code, for example 2, removes the operation from both the pending and
            // running collections.
            default: {
                controller.pendingOperations.remove(operation);
                controller.runningOperations.remove(operation);
                return;
            }
        }
    }
}
