package unnamed;

/**
 * A modifier node that takes part in the layout of its layout node, so that its layout can be
 * invalidated (see FlowHelper.invalidateLayout).
 */
public interface LayoutAwareNode {
}
