package unnamed;

/**
 * What SwitchLambda kind 8 looks its target up from through FlowHelper. No member is read
 * through this type.
 */
public interface LayoutSource {
}
