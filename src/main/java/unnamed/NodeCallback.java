package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.autofill.AutofillManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The autofill request of a text field's semantics node, which TextFieldSemanticsElement hands to
 * the field's selection manager (kind 4 when the node is made, kind 0 when the node takes a new
 * manager; both ask the same): the platform autofill service is asked to fill the field.
 */
public final class NodeCallback implements Function0 {
    public final TextFieldSemanticsNode node;
    public final byte kind;

    public NodeCallback(TextFieldSemanticsNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        DensityHolder layoutNode = NodeUtils.requireLayoutNode(this.node);
        View view = NodeUtils.requireOwner(layoutNode);
        AutofillManager manager = view.getContext().getSystemService(AutofillManager.class);
        if (manager != null) {
            // The platform wants the field's bounds on the screen: its bounds in the root, moved
            // by where the owner view sits on the screen.
            Rect2 bounds = LayoutBounds.boundsInRoot(layoutNode.innerCoordinator, true);
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            manager.requestAutofill(view, layoutNode.id, new Rect(
                    location[0] + (int) bounds.left, location[1] + (int) bounds.top,
                    location[0] + (int) bounds.right, location[1] + (int) bounds.bottom));
        }
        return Unit.INSTANCE;
    }
}
