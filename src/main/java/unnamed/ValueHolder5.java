/*
 * Holder whose value field is volatile, so a write on one thread is visible to reads on others.
 */
package unnamed;

public final class ValueHolder5 {
    public volatile Object value;
}
