/*
 * Fills in reverse-geocoded region fields on a stored track, matched by uuid, inside a database
 * write scope. It returns false and writes nothing when the track is missing, already has a region
 * name, or the new name is empty. On success it copies the region parts, stamps the lookup time
 * and coordinates, and returns true.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMTrack;

import io.github.xilinjia.krdb.types.RealmInstant$Companion;

import kotlin.jvm.functions.Function1;

public final class TrackUpdateFunction implements Function1
{
    public final TrackRegionCandidate trackData;
    public final TrackRegion update;
    public final long timestampMillis;

    public TrackUpdateFunction(long timestampMillis, TrackRegion update, TrackRegionCandidate trackData) {
        this.trackData = trackData;
        this.update = update;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public Object invoke(Object scope) {
        PresenterImpl dbScope = (PresenterImpl) scope;
        dbScope.getClass();
        String uuid = this.trackData.uuid;
        String name = this.update.displayName;
        ClassifierInfo info = AdapterFactory.factory.getClassifier(VMTrack.class);
        // Only the first track with this uuid whose description is not 'vmdraw' is considered.
        VMTrack tracked = (VMTrack) dbScope.query(info, "description != 'vmdraw' AND uuid == $0", uuid).snapshot().findFirstObject();
        // An existing non-blank name is never overwritten, and an empty new name is never stored.
        if (tracked == null || StringUtils.isNotBlank(tracked.getRegionDisplayName()) || name.length() == 0) return false;
        tracked.setRegionDisplayName(name);
        tracked.setRegionLocality(this.update.locality);
        tracked.setRegionCountryCode(this.update.countryCode);
        tracked.setRegionAdministrativeArea(this.update.administrativeArea);
        tracked.setRegionSubAdministrativeArea(this.update.subAdministrativeArea);
        RealmInstant$Companion companion = RealmInstantType.Companion;
        long millis = this.timestampMillis;
        // floorDiv and floorMod keep nanos non-negative. For example, 1234567 ms gives 1234 s and
        // 567000000 ns, while -1500 ms gives -2 s and 500000000 ns.
        long second = Math.floorDiv(millis, 1000L);
        int nano = (int) (Math.floorMod(millis, 1000L) * 1000000L);
        companion.getClass();
        tracked.setRegionGeocodedAt(RealmInstant$Companion.fromNanosAndEpochSeconds(nano, second));
        // The lookup coordinates come from the candidate, not from the update, recording where the
        // lookup was made.
        tracked.setRegionLookupLatitude(this.trackData.latitude);
        tracked.setRegionLookupLongitude(this.trackData.longitude);
        return true;
    }
}
