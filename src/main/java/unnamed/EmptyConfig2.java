/*
 * Final Flags subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyConfig2 extends Flags {
}
