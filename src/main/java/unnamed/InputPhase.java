package unnamed;

/**
 * Where a text field stands for its label and placeholder animations: focused, or unfocused with
 * an empty or a non-empty value.
 */
public enum InputPhase {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
