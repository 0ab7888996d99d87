/*
 * A subtype of EventSink3 that declares no members of its own.
 */
package unnamed;

public interface SourceContract extends EventSink3 {
}
