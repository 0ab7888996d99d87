/*
 * Enum with exactly two constants, PIRATE_APP and PIRATE_STORE.
 */
package unnamed;

public enum PirateType {
    PIRATE_APP,
    PIRATE_STORE
}
