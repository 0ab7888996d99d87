package unnamed;

/**
 * Result of a press gesture that another gesture consumed or that was cancelled before an up
 * event; beside ReleasedGesture and ExitedGesture.
 */
public enum GestureResult {
    CANCELLED
}
