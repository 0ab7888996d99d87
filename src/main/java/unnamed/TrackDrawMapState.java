/*
 * Immutable value holding two boolean flags and three long counters, with equals, hashCode and
 * toString all built from the same five fields in declaration order, so equal states hash alike.
 */
package unnamed;

public final class TrackDrawMapState
{
    public final boolean showTrackMarkers;
    public final boolean showDrawMarkers;
    public final long contentVersion;
    public final long focusAllTracksRequest;
    public final long focusLastDrawRequest;

    public TrackDrawMapState(boolean showTrackMarkers, boolean showDrawMarkers, long contentVersion, long focusAllTracksRequest, long focusLastDrawRequest)
    {
        this.showTrackMarkers = showTrackMarkers;
        this.showDrawMarkers = showDrawMarkers;
        this.contentVersion = contentVersion;
        this.focusAllTracksRequest = focusAllTracksRequest;
        this.focusLastDrawRequest = focusLastDrawRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof also rejects null, so equals(null) is false.
        if (!(obj instanceof TrackDrawMapState)) return false;
        TrackDrawMapState state = (TrackDrawMapState)obj;
        if (this.showTrackMarkers != state.showTrackMarkers) return false;
        if (this.showDrawMarkers != state.showDrawMarkers) return false;
        if (this.contentVersion != state.contentVersion) return false;
        if (this.focusAllTracksRequest != state.focusAllTracksRequest) return false;
        // Remaining fields compare with ==, which for longs and booleans is exact.
        return this.focusLastDrawRequest == state.focusLastDrawRequest;
    }

    @Override
    public final int hashCode() {
        // Starts from the Boolean hash of showTrackMarkers times 31 and folds in the next three
        // fields through helpers, each given 31; the last field's Long hash is added without a
        // further multiply.
        int h1 = StringConcat.combineLong(StringConcat.combineLong(StringConcat.combineBoolean(Boolean.hashCode(this.showTrackMarkers) * 31, 31, this.showDrawMarkers), 31, this.contentVersion), 31, this.focusAllTracksRequest);
        return h1 + java.lang.Long.hashCode(this.focusLastDrawRequest);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TrackDrawMapState(showTrackMarkers=");
        sb.append(this.showTrackMarkers);
        sb.append(", showDrawMarkers=");
        sb.append(this.showDrawMarkers);
        sb.append(", contentVersion=");
        sb.append(this.contentVersion);
        // The last two fields go through helpers, and the closing parenthesis is added after
        // focusLastDrawRequest.
        CommonUtils3.appendParts(sb, ", focusAllTracksRequest=", this.focusAllTracksRequest, ", focusLastDrawRequest=");
        return Builders.toStringWithSuffix(this.focusLastDrawRequest, ")", sb);
    }
}
