/*
 * Immutable value of five network flags, with equality, hashing and text covering all five.
 */
package unnamed;

public final class NetworkState {
    public final boolean connected;
    public final boolean validated;
    public final boolean metered;
    public final boolean notRoaming;
    public final boolean blocked;

    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming, boolean blocked) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
        this.blocked = blocked;
    }

    @Override
    public boolean equals(Object object) {
        // Two states are equal only when every flag matches.
        if (this == object) return true;
        if (!(object instanceof NetworkState)) return false;
        NetworkState networkState = (NetworkState) object;
        if (this.connected != networkState.connected) return false;
        if (this.validated != networkState.validated) return false;
        if (this.metered != networkState.metered) return false;
        if (this.notRoaming != networkState.notRoaming) return false;
        return this.blocked == networkState.blocked;
    }

    @Override
    public int hashCode() {
        // Folds the flags in field order, starting from connected times 31, and adds blocked last.
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        int hash = CommonUtils.hashStep(CommonUtils.hashStep(CommonUtils.hashStep(Boolean.hashCode(this.connected) * 31, 31, this.validated), 31, this.metered), 31, this.notRoaming);
        return Boolean.hashCode(this.blocked) + hash;
    }

    @Override
    public String toString() {
        boolean z = this.connected;
        boolean z2 = this.validated;
        boolean z3 = this.metered;
        boolean z4 = this.notRoaming;
        boolean z5 = this.blocked;
        // Labels each flag with an "is" prefix, e.g. "NetworkState(isConnected=true, ...)".
        return "NetworkState(isConnected=" + z + ", isValidated=" + z2 + ", isMetered=" + z3 + ", isNotRoaming=" + z4 + ", isBlocked=" + z5 + ")";
    }
}
