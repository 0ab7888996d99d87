/*
 * Holds a mutable timeout in milliseconds. The constructor passes the RealmTransport to
 * checkNotNull but does not keep it.
 */
package unnamed;

public final class TimeoutHolder {
    public long timeoutMillis;
    
    public TimeoutHolder(final RealmTransport realmTransport) {
        Preconditions3.checkNotNull(realmTransport);
    }
}
