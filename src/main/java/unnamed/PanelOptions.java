package unnamed;

/** The options a panel is shown with (ActionLambda kind 1); no member of them is read. */
public interface PanelOptions {
}
