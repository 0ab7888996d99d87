package unnamed;

/**
 * A condition an upload job waits for, kept in a PriorityPolicy's flags; VERY_LOW events wait for
 * an idle device.
 */
public enum JobFlag {
    DEVICE_IDLE
}
