/*
 * Mutable holder for an enabled flag and a payload, with no logic of its own.
 */
package unnamed;

public final class StateHolder7 {
    public boolean enabled;
    public StatePayload payload;
}
