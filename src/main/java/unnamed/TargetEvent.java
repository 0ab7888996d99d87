package unnamed;

/**
 * Marks the values of a combined flow that are meant for the downstream collector;
 * TypedCollectorAdapter stage 2 passes only these on.
 */
public interface TargetEvent {
}
