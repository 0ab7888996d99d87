/*
 * Two polling modes, Lsq2 and Impulse, carrying no data.
 */
package unnamed;

public enum PollingMode {
   Lsq2, Impulse
}
