package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A modifier element that makes its layout clickable (the clickable role): its node
 * (PressAndRecognizeNode) handles presses, keys, focus and semantics, shows the presses with the
 * indication when one is given, and calls onClick on a click while enabled. An update hands the new configuration to the existing node.
 */
public final class ClickableElement extends ModifierNodeElement2<ModifierNode> implements ActionHandler2 {
    public final EventBus interactionSource;
    /** Builds the indication node that shows the presses (a ripple); null shows none. */
    public final RegistryLookup indication;
    public final boolean enabled;
    public final String onClickLabel;
    public final ModifierChain role;
    public final Function0 onClick;

    public ClickableElement(EventBus interactionSource, boolean enabled, String onClickLabel, ModifierChain role, Function0 onClick) {
        this(interactionSource, null, enabled, onClickLabel, role, onClick);
    }

    public ClickableElement(EventBus interactionSource, RegistryLookup indication, boolean enabled, String onClickLabel, ModifierChain role, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    // A single element of a modifier chain: folding and testing it visit only this element.
    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean all(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final ModifierNode createNode() {
        return new PressAndRecognizeNode(this.interactionSource, this.indication, false, this.enabled, this.onClickLabel, this.role, this.onClick);
    }

    @Override
    public final void updateNode(ModifierNode node) {
        ((PressAndRecognizeNode) node).updateNode(this.interactionSource, this.indication, false, this.enabled, this.onClickLabel, this.role, this.onClick);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClickableElement)) {
            return false;
        }
        ClickableElement that = (ClickableElement) other;
        return ComposeParcelUtils.nullSafeEquals(this.interactionSource, that.interactionSource)
                && ComposeParcelUtils.nullSafeEquals(this.indication, that.indication) && this.enabled == that.enabled
                && ComposeParcelUtils.nullSafeEquals(this.onClickLabel, that.onClickLabel)
                && ComposeParcelUtils.nullSafeEquals(this.role, that.role) && this.onClick == that.onClick;
    }

    @Override
    public final int hashCode() {
        int result = this.interactionSource != null ? this.interactionSource.hashCode() : 0;
        result = result * 31 + (this.indication != null ? this.indication.hashCode() : 0);
        result = result * 31 + Boolean.hashCode(this.enabled);
        result = result * 31 + (this.onClickLabel != null ? this.onClickLabel.hashCode() : 0);
        result = result * 31 + (this.role != null ? this.role.hashCode() : 0);
        return result * 31 + this.onClick.hashCode();
    }
}
