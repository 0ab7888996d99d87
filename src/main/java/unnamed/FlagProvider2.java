/*
 * Yields a boxed Boolean on request; callers unboxing it must handle null.
 */
package unnamed;

public interface FlagProvider2 {
    Boolean provide();
}
