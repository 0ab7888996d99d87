/*
 * Immutable saved state for the primary map: its mode, the chosen online map, and an optional
 * test-drive token with its expiry in milliseconds. equals and hashCode cover all four fields, so
 * states holding equal values compare equal and hash alike.
 */
package unnamed;

import com.ralbemex.ralbemex.store.OnlineMapInfo;

public final class PrimaryMapSavedState {
    public final MapMode mode;
    public final OnlineMapInfo onlineMap;
    public final String testDriveMapToken;
    public final Long testDriveExpiresAtMillis;

    public PrimaryMapSavedState(
        MapMode mode,
        OnlineMapInfo onlineMap,
        String testDriveMapToken,
        Long testDriveExpiresAtMillis
    ) {
        this.mode = mode;
        this.onlineMap = onlineMap;
        this.testDriveMapToken = testDriveMapToken;
        this.testDriveExpiresAtMillis = testDriveExpiresAtMillis;
    }

    public final String getTestDriveMapToken() {
        return this.testDriveMapToken;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrimaryMapSavedState)) {
            return false;
        }
        PrimaryMapSavedState that = (PrimaryMapSavedState)other;
        // mode is compared by reference. The other three fields go through nullSafeEquals, so two
        // nulls count as equal.
        if (this.mode != that.mode) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.onlineMap, that.onlineMap)) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.testDriveMapToken, that.testDriveMapToken)) {
            return false;
        }
        return ComposeParcelUtils.nullSafeEquals(this.testDriveExpiresAtMillis, that.testDriveExpiresAtMillis);
    }

    public final MapMode getMode() {
        return this.mode;
    }

    /**
     * Hash over the four fields in declaration order with multiplier 31, nulls adding 0. With only
     * mode set, the result is mode.hashCode() times 29791 (31 cubed).
     */
    @Override // java.lang.Object
    public final int hashCode() {
        // mode must be non-null here, or hashCode throws NullPointerException.
        int hash = this.mode.hashCode() * 31;
        OnlineMapInfo onlineMapInfo = this.onlineMap;
        int hash2 = hash + (onlineMapInfo == null ? 0 : onlineMapInfo.hashCode());
        String testDriveMapToken = this.testDriveMapToken;
        int hash3 = hash2 * 31;
        int hash4 = hash3 + (testDriveMapToken == null ? 0 : testDriveMapToken.hashCode());
        Long testDriveExpiresAtMillis = this.testDriveExpiresAtMillis;
        return hash4 * 31 + (testDriveExpiresAtMillis == null ? 0 : testDriveExpiresAtMillis.hashCode());
    }

    public final OnlineMapInfo getOnlineMap() {
        return this.onlineMap;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PrimaryMapSavedState(mode=" + this.mode + ", onlineMap=" + this.onlineMap + ", testDriveMapToken=" + this.testDriveMapToken + ", testDriveExpiresAtMillis=" + this.testDriveExpiresAtMillis + ")";
    }

    public final Long getTestDriveExpiresAtMillis() {
        return this.testDriveExpiresAtMillis;
    }
}
