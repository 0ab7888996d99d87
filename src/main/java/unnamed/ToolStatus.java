package unnamed;

/**
 * Whether the active map tool is working at the moment (MapStateHolder2.setActive).
 */
public enum ToolStatus {
    IDLE,
    ACTIVE
}
