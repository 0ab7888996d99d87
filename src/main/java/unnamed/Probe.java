package unnamed;

/**
 * Marker for objects a realm can store; ServerProbe narrows it.
 */
public interface Probe {
}
