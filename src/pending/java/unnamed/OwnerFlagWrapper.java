package unnamed;

public final class OwnerFlagWrapper implements Toggle {
    public final Sizeable owner;

    public static final MultiCaseFunction1 FUNCTION = new MultiCaseFunction1((byte) 17);

    /**
     * Requires owner to be a ModifierNode.
     */
    @Override
    public final boolean isActive() {
        final ModifierNode divider = ((ModifierNode) owner);
        // Reports its owner's visible flag.
        return divider.owner.visible;
    }

    public OwnerFlagWrapper(Sizeable divider) {
        owner = divider;
    }
}
