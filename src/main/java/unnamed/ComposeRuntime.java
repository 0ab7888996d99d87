package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Compose runtime calls made with an explicit composer (composition context, node updates). */
public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    /** The composition context of the current position, for a sub-composition (e.g. a dialog's). */
    public static CompositionContext rememberCompositionContext(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }

    /**
     * Applies value to the node being emitted with setter when the node is new or value differs
     * from the one applied in the last composition (the node updater's set).
     */
    public static void updateNode(Composer composer, Object value, Function2 setter) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * The node updater's reconcile step of a layout, between its composite key hash and its
     * modifier: on every composition, inserted or reused, the node is checked against ComposeUiNode's
     * deactivated-node assertion.
     */
    public static void syncCompositeKeyHash(Composer composer) {
        composer.apply(Unit.INSTANCE, (node, unit) -> {
            ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke((ComposeUiNode) node);
            return Unit.INSTANCE;
        });
    }
}
