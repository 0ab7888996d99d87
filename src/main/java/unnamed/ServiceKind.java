/*
 * Names three service kinds as constants, with no fields or behaviour.
 */
package unnamed;

public enum ServiceKind {

    CRASHLYTICS,

    PERFORMANCE,

    MATT_SAYS_HI
}
