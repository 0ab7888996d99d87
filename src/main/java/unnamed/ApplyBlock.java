package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A node-update block handed to Composer.apply, picked by kind. Kind 14 is the reconcile step of a
 * layout node: on every composition it runs ComposeUiNode's deactivated-node assertion on the node.
 */
public final class ApplyBlock implements Function2 {
    public final byte kind;

    public ApplyBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        switch (kind) {
            case 14:
                ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke((ComposeUiNode) node);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown node-update block kind " + kind);
        }
    }
}
