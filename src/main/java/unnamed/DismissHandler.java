package unnamed;

/** Told when an in-app message is dismissed, and how (the display's dismiss callbacks). */
public interface DismissHandler {
    void onDismiss(DismissType type);
}
