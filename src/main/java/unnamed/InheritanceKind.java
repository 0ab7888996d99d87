/*
 * Enum with two constants, SUPERTYPE at ordinal 0 and COMMON at ordinal 1.
 */
package unnamed;

public enum InheritanceKind {
  SUPERTYPE,
  COMMON
}
