/*
 * Adds no members, so it behaves exactly like ResultProvider2.
 */
package unnamed;

public final class NoOpLoader extends ResultProvider2 {
}
