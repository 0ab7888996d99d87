package unnamed;

/**
 * The priority of an image load, most urgent first; fetchers and decode jobs order work by it.
 */
public enum DataRequest {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
