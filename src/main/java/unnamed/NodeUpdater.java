package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The node updates a layout emits through the composer (the runtime's Updater, which Java cannot
 * call): set applies a setter to the node when the node is new or the value differs from the one
 * remembered at this slot, and the no-argument calls reconcile the node with
 * ComposeUiNode's ApplyOnDeactivatedNodeAssertion, as every layout does between its key hash and
 * its modifier. Each stands under the names the layouts use for it.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Applies setter with value to the node on insertion or when value changed. */
    public static void set(Composer composer, Object value, Function2 setter) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * The key-hash step of a layout once its caller found the remembered hash missing or different:
     * remembers hash and applies setter with it (hash is passed twice, as remembered and as applied).
     */
    public static void applyCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** The same update as set, as some layouts call it. */
    public static void update(Composer composer, Object value, Function2 setter) {
        set(composer, value, setter);
    }

    public static void getOrPut(Composer composer, Object value, Function2 setter) {
        set(composer, value, setter);
    }

    /** Runs the assertion that the node being updated is not deactivated, on every composition. */
    public static void reconcile(Composer composer) {
        Function1<ComposeUiNode, Unit> assertion = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        Function2<ComposeUiNode, Unit, Unit> block = (node, unit) -> assertion.invoke(node);
        composer.apply(Unit.INSTANCE, block);
    }

    public static void applyKeyHash(Composer composer) {
        reconcile(composer);
    }

    public static void commitKey(Composer composer) {
        reconcile(composer);
    }

    public static void finishKeyHash(Composer composer) {
        reconcile(composer);
    }

    public static void updateNode(Composer composer) {
        reconcile(composer);
    }

    public static void applyPending(Composer composer) {
        reconcile(composer);
    }

    public static void emitUnit(Composer composer) {
        reconcile(composer);
    }

    /**
     * The composition context at this point, remembered, for a sub-composition (a popup or dialog
     * window) to join as its parent (the runtime's rememberCompositionContext).
     */
    public static CompositionContext rememberParentComposition(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }

    /** The composite key hash of the current position, folded to an int as the node keeps it. */
    public static int compositeKeyHash(Composer composer) {
        return Long.hashCode(composer.getCompositeKeyHashCode());
    }

    public static int currentKeyHash(Composer composer) {
        return compositeKeyHash(composer);
    }
}
