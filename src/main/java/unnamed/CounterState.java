/*
 * Holds one mutable long counter on top of Preconditions5.
 */
package unnamed;

public final class CounterState extends Preconditions5 {

    public long counter;

}
