/*
 * Action tied to a host that forwards a lifecycle call to the host's manager when executed. Kind 0
 * calls onStart and any other kind calls onResume, and getActionType reports the matching code.
 */
package unnamed;

import java.util.Objects;

public final class ForwardingAction implements ActionSource {
    
    public final StackedFragmentHost owner;

    public final byte kind;

    public ForwardingAction(StackedFragmentHost owner, byte kind) {
        this.kind = kind;
        switch (kind) {
        case 1:
            // A null owner throws NullPointerException here, so execute can dereference owner
            // without further checks.
            Objects.requireNonNull(owner);
            this.owner = owner;
            break;
        default:
            Objects.requireNonNull(owner);
            this.owner = owner;
            break;
        }
    }

    @Override
    public int getActionType() {
        // Kind 0 reports 4 and any other kind reports 5, matching the start and the resume in
        // execute.
        switch (kind) {
        case 0:
            return 4;
        default:
            return 5;
        }
    }

    @Override
    public void execute() {
        switch (kind) {
        case 0:
            owner.manager.onStart();
            break;
        default:
            owner.manager.onResume();
            break;
        }
    }

}
