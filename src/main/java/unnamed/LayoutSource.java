package unnamed;

/**
 * Where a text layout's settings (LayoutConfig) come from; SwitchLambda looks its target up
 * through FlowHelper. No member is read through this type.
 */
public interface LayoutSource {
}
