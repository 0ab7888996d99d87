/*
 * Holds an EventHandler and a delay in milliseconds as mutable fields.
 */
package unnamed;

public final class TimedEvent extends Preconditions3 {
   public EventHandler handler;
   public long delayMillis;
}
