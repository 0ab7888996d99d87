/*
 * Three states of a pending change: none, adding or removing.
 */
package unnamed;

public enum PendingChange {
   NONE,
   ADDING,
   REMOVING;
}
