package unnamed;

/**
 * What the text field knows of its window: whether the window has focus (FlagHolder keeps it in a
 * state value).
 */
public interface ScheduleSink {
    boolean isChecked();
}
