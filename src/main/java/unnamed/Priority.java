/*
 * Three priority levels, declared from HIGH (ordinal 0) to LOW (ordinal 2).
 */
package unnamed;

public enum Priority {

    HIGH,

    MEDIUM,

    LOW;
}
