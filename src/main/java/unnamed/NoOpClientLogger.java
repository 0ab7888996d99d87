/*
 * ClientLogger subclass that adds no members of its own.
 */
package unnamed;

public final class NoOpClientLogger extends ClientLogger {
}
