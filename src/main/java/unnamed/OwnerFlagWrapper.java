/*
 * Adapts a Sizeable owner to Toggle, active exactly when the owner, cast to ModifierNode, has an
 * attached node.
 */
package unnamed;

public final class OwnerFlagWrapper implements Toggle {
    public final Sizeable owner;

    public static final MultiCaseFunction1 FUNCTION = new MultiCaseFunction1((byte) 17);

    @Override
    public final boolean isActive() {
        // Throws ClassCastException if the owner is not a ModifierNode.
        final ModifierNode divider = ((ModifierNode) owner);
        // Reports whether the owner's node is attached.
        return divider.node.isAttached;
    }

    public OwnerFlagWrapper(Sizeable divider) {
        owner = divider;
    }
}
