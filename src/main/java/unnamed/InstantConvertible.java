/*
 * Contract for values that can produce an Instant2 from themselves.
 */
package unnamed;

public interface InstantConvertible {
    Instant2 toInstant();
}
