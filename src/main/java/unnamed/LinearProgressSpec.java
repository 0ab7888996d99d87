/*
 * Marker type: a Provider3 that declares no members of its own.
 */
package unnamed;

public interface LinearProgressSpec extends Provider3 {
}
