/*
 * Six named power modes; OFF is declared first, so its ordinal is zero.
 */
package unnamed;

public enum LocationPowerMode {
    OFF,
    BROWSE_HIGH,
    IDLE_BALANCED,
    ACQUIRE_HIGH,
    FOLLOW_HIGH,
    RECORD_HIGH
}
