/*
 * Marker interface extending TransportHandle with no members of its own.
 */
package unnamed;

public interface SchedulerBase extends TransportHandle {
}
