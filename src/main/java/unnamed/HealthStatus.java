/*
 * Four status values whose ordinals run from 0 to 3 in the order declared.
 */
package unnamed;

public enum HealthStatus {

    GOOD,
    DEGRADED,
    STALE,
    UNAVAILABLE
}
