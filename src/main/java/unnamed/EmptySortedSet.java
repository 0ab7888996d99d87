/*
 * A final LogSite subclass that declares no members of its own.
 */
package unnamed;

public final class EmptySortedSet extends LogSite {
}
