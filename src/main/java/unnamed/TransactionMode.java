/*
 * Three transaction modes, with ordinals DEFERRED 0, IMMEDIATE 1 and EXCLUSIVE 2.
 */
package unnamed;

public enum TransactionMode {
  DEFERRED,
  IMMEDIATE,
  EXCLUSIVE,
}
