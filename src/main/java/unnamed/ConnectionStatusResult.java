/*
 * Pairs a connectivity state with a status that the constructor requires to be non-null, and gives
 * the pair value-style equality, hashing and a short text form.
 */
package unnamed;

public final class ConnectionStatusResult {
    public final ConnectivityState state;
    public final Status2 status;

    public ConnectionStatusResult(final ConnectivityState connectivityState, final Status2 status) {
        super();
        this.state = connectivityState;
        NullChecks.checkNotNull(status, "status is null");
        this.status = status;
    }

    public static ConnectionStatusResult forState(final ConnectivityState connectivityState) {
        // Only non-failure states may be built here, and they always carry Status2.ok. A
        // TRANSIENT_FAILURE state is refused by checkCondition, with a message that points to
        // forError().
        CoreUtils.checkCondition("state is TRANSIENT_ERROR. Use forError() instead", connectivityState != ConnectivityState.TRANSIENT_FAILURE);
        return new ConnectionStatusResult(connectivityState, Status2.ok);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof ConnectionStatusResult) {
            final ConnectionStatusResult connectionStatusResult = (ConnectionStatusResult)o;
            if (this.state.equals(connectionStatusResult.state)) {
                final Status2 status = connectionStatusResult.status;
                final Status2 ownStatus = this.status;
                // The status is compared by reference, not with equals, so two results are equal
                // only when their states are equal and they hold the very same Status2 object.
                if (ownStatus == status) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode() ^ this.status.hashCode();
    }

    @Override
    public final String toString() {
        final Status2 status = this.status;
        // An ok status prints as the state alone. Any other status gives the state followed by the
        // status in parentheses, e.g. TRANSIENT_FAILURE(status text).
        if (status.isOk()) {
            return this.state.toString();
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(this.state);
        sb.append("(");
        sb.append(status);
        sb.append(")");
        return sb.toString();
    }
}
