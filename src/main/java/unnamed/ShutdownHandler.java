package unnamed;

/**
 * The receiver of a fragment host's events that SwitchingAcceptor forwards while isEnabled: a
 * configuration change, low memory, a multi-window change and a picture-in-picture change. With
 * recursive false each call reaches the receiver's own fragments only.
 */
public interface ShutdownHandler {
    boolean isEnabled();

    void setConfigChanged(boolean recursive);

    void setFocusChanged(boolean recursive);

    void setFlagsChanged(boolean recursive);

    void setScreenFlagsChanged(boolean recursive);
}
