/*
 * Shared singleton LineFormatter subclass that adds no members of its own.
 */
package unnamed;

public final class NoOpState2 extends LineFormatter {
    public static final NoOpState2 INSTANCE = new NoOpState2();
}
