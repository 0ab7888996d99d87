/*
 * Empty final subclass of SentinelHolder that adds no state or behaviour.
 */
package unnamed;

public final class Placeholder extends SentinelHolder {
}
