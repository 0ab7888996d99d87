package unnamed;

/**
 * What the location processor decided about one fix: LocationAccepted (the fix is used, with its quality and
 * reported accuracy) or HeldLocation (the fix is held back for a reason and may wait for the user). The tracking
 * callback tells them apart by type.
 */
public interface LocationResult2 {
}
