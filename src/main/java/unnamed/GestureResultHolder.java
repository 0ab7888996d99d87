package unnamed;

/**
 * Where a tap detector writes how the press ended: ReleasedGesture, ExitedGesture or
 * GestureResult.CANCELLED; null while the press goes on.
 */
public final class GestureResultHolder {
    public Object result;
}
