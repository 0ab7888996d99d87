/*
 * Mutable holder for a timeout in milliseconds, a DelaySpec handler and a cancelable flag.
 */
package unnamed;

public final class TimedRequest extends CollectionUtils3 {

    public long timeoutMillis;

    public DelaySpec handler;

    public boolean cancelable;
}
