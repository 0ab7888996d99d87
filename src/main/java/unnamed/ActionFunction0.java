package unnamed;

import androidx.compose.foundation.IndicationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Blocks of a clickable node (PressAndRecognizeNode), by kind. Kind 1: the click action of its
 * semantics; runs the node's onClick and reports it handled. Kind 0: read under observeReads when
 * the node takes its indication from the composition: picks up the indication node factory
 * provided there and, when it changed, rebuilds the node's indication from it.
 */
public final class ActionFunction0 implements Function0 {
    public final byte kind;
    public final PressAndRecognizeNode node;

    public ActionFunction0(PressAndRecognizeNode node, byte kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        PressAndRecognizeNode node = this.node;
        if (this.kind == 1) {
            node.onClick.invoke();
            return Boolean.TRUE;
        }
        Object indication = NodeLocals.currentValueOf(node, IndicationKt.getLocalIndication());
        // Only a factory of indication nodes can be used; any other indication leaves none.
        RegistryLookup factory = indication instanceof RegistryLookup ? (RegistryLookup) indication : null;
        if (!ComposeParcelUtils.nullSafeEquals(node.pressFactory, factory)) {
            node.pressFactory = factory;
            ClosableResource current = node.activeJob;
            if (current != null) {
                node.detachNode(current);
                node.activeJob = null;
            }
            node.ensureHoverFactory();
        }
        return Unit.INSTANCE;
    }
}
