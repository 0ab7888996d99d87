/*
 * Applies a trim and a metadata edit to one stored track inside a writable Realm, but only if the
 * stored track still matches the snapshot taken when editing began. It checks the route points,
 * title, description and color, and returns NoTrackFound or TrackUpdateRejected if they differ.
 * When the selection is not the full range, it cuts the route to the selected points, deletes
 * dropped locations that no other track uses, recomputes distance, duration, description and date,
 * and clears the cached region data unless a kept point still sits on the lookup coordinates.
 * Title, description and color are then written, and TrackUpdated is returned.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMLocation;
import com.ralbemex.ralbemex.models.VMTrack;

import io.github.xilinjia.krdb.types.RealmInstant$Companion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TrackUpdateAction implements Function1 {
    /**
     * The snapshot: its title, description, color and calculator route are compared against the
     * store before any write.
     */
    public final TrackTrimSnapshot request;
    /**
     * startIndex and endIndex are both inclusive positions in the route.
     */
    public final TrackTrimSelection range;
    /**
     * Called with the new distance and duration, and returns the text stored as the track's
     * description.
     */
    public final MultiCaseFunction2 formatter;
    public final String trackName;
    public final String trackDescription;
    public final ColorItem origin;

    public TrackUpdateAction(TrackTrimSnapshot request, TrackTrimSelection range, MultiCaseFunction2 formatter, String trackName, String trackDescription, ColorItem origin) {
        this.request = request;
        this.range = range;
        this.formatter = formatter;
        this.trackName = trackName;
        this.trackDescription = trackDescription;
        this.origin = origin;
    }

    @Override
    public final Object invoke(Object mutableRealmCore) {
        PresenterImpl m = (PresenterImpl) mutableRealmCore;
        TrackTrimSnapshot req = this.request;
        TrackTrimSelection calc = this.range;
        String uuid = req.uuid;
        LayoutStateHolder calculator = req.calculator;
        // Finds the first track with the snapshot's uuid whose description is not 'vmdraw'.
        VMTrack trackN = (VMTrack) m.query(
                AdapterFactory.factory.create(VMTrack.class), "uuid = $0 AND description != 'vmdraw'",
                        Arrays.copyOf(new Object[] {uuid}, 1
                )).snapshot().findFirstObject();
        if (trackN == null) {
            return NoTrackFound.INSTANCE;
        }
        Iterable routePoints = (Iterable) trackN.getRoute();
        EmptyList emptyList = EmptyList.INSTANCE;
        if (routePoints == null) {
            routePoints = emptyList;
        }

        // Each location becomes a TrackPoint2 of latitude, longitude and timestamp, so the route
        // can be compared by value; the capacity falls back to 10 when no size is known.
        Collection route = new ArrayList(CollectionMath.collectionSizeOrDefault(routePoints, 10));
        Iterator routeIterator = routePoints.iterator();
        while (routeIterator.hasNext()) {
            VMLocation it = (VMLocation) routeIterator.next();
            route.add(new TrackPoint2(it.getLatitude(), it.getLongitude(), it.getTimestampMillis()));
        }

        // Any change to the stored route since the snapshot, such as one point added, rejects the
        // whole update.
        if (!(route.equals(calculator.fourthValue))) {
            return TrackUpdateRejected.INSTANCE;
        }

        // A null stored title counts as "", so it matches a snapshot title of "".
        String it = trackN.getTitle();
        if (it == null) {
            it = "";
        }
        String titleOld = it;
        if (!titleOld.equals(req.title) ||
            !ComposeParcelUtils.nullSafeEquals(trackN.getTrackDescription(), req.description) ||
                !ComposeParcelUtils.nullSafeEquals(trackN.getTrackColor(), req.color)) {
            return TrackUpdateRejected.INSTANCE;
        }

        // If the selection equals the calculator's full range, no trim happens and only title,
        // description and color are written.
        boolean notFullTrim = !ComposeParcelUtils.nullSafeEquals(calc, calculator.fullRange());
        if (notFullTrim) {

            Iterable pointsToTrim = (Iterable) trackN.getRoute();
            if (pointsToTrim == null) {
                pointsToTrim = emptyList;
            }

            List allPoints = CollectionUtils.toList(pointsToTrim);
            int fromIndex = calc.startIndex;
            int toIndex = calc.endIndex;
            // subList excludes its end, hence +1. Example: with 10 points, start 2 and end 5 keep
            // indices 2 to 5 (four points), and the loop below puts 0, 1 and 6 to 9 into removed.
            List kept = allPoints.subList(fromIndex, toIndex + 1);
            Collection removed = new ArrayList();
            Iterator pointIterator = allPoints.iterator();
            int index = 0;
            while (pointIterator.hasNext()) {
                Object point = pointIterator.next();
                int nextIndex = index + 1;
                // index can only be negative after int overflow past Integer.MAX_VALUE elements.
                if (index < 0) {
                    CollectionUtils3.throwIndexOverflow();
                    throw null;
                }
                VMLocation location = (VMLocation) point;
                int start = calc.startIndex;
                if (index > toIndex || start > index) {
                    removed.add(point);
                }
                index = nextIndex;
            }

            // Replaces the stored route's contents with the kept points, in order.
            List currentRoute = trackN.getRoute();
            if (currentRoute != null) {
                currentRoute.clear();
            }
            List newRoute = trackN.getRoute();
            if (newRoute != null) {
                newRoute.addAll(kept);
            }

            // intersection guard against other tracks
            HashSet retained = new HashSet();
            // Seeding with kept means a location that appears both inside and outside the range is
            // never deleted while the trimmed route still holds it.
            retained.addAll(kept);

            Object[] queryArgs = new Object[0];
            // TRUEPREDICATE matches every track, including 'vmdraw' ones, so locations shared with
            // any other track are protected.
            RealmResultsWrapper it2 = m.query(AdapterFactory.factory.create(VMTrack.class), "TRUEPREDICATE",
                    Arrays.copyOf(queryArgs, 0)).buildNativeQuery();

            MultiIterator trackNArray = new MultiIterator(it2, (byte) 0);
            while (trackNArray.hasNext()) {
                VMTrack r2 = (VMTrack) trackNArray.next();
                if (!ComposeParcelUtils.nullSafeEquals(r2.getUuid(), req.uuid)) {
                    Collection otherRoute = r2.getRoute();
                    if (otherRoute == null) {
                        otherRoute = emptyList;
                    }
                    retained.addAll(otherRoute);
                }
            }

            // Deletes only the dropped locations that, by HashSet equality, are in neither the
            // trimmed route nor any other track's route.
            Iterator iterator = removed.iterator();
            while (iterator.hasNext()) {
                VMLocation candidate = (VMLocation) iterator.next();
                if (!retained.contains(candidate)) {
                    m.delete(candidate);
                }
            }

            trackN.setPreventsRecordingResume(true);

            // Distance and duration cover only the selected range; a null time delta is stored as
            // 0.
            trackN.setDistance(calculator.rangeDelta(calc));
            Long dur = calculator.timeDelta(calc);
            trackN.setDuration(dur != null ? dur : 0L);

            // Reads back the values just set, so the description matches the trimmed figures.
            trackN.setDescription((String) this.formatter.invoke(trackN.getDistance(),
                    trackN.getDuration()));

            VMLocation first = (VMLocation) CollectionUtils.firstOrNull(kept);
            if (first != null) {
                Number ts = first.getTimestampMillis();
                if (ts != null) {
                    long tsLong = ts.longValue();
                    RealmInstant$Companion companion = RealmInstantType.Companion;
                    // Floor division splits milliseconds correctly for negative times too:
                    // 1,700,123 ms gives 1700 s and 123,000,000 ns, and -1500 ms gives -2 s and
                    // 500,000,000 ns.
                    long seconds = Math.floorDiv(tsLong, 1000L);
                    int nanoseconds = (int) (Math.floorMod(tsLong, 1000L) * 1000000L);
                    companion.getClass();
                    trackN.setDate(RealmInstant$Companion.fromNanosAndEpochSeconds(nanoseconds, seconds));

                }
            }

            // If a kept point equals the stored region lookup coordinates exactly, by double ==,
            // the cached region is still valid, so the metadata is written and the method returns
            // without clearing it.
            if (!kept.isEmpty()) {
                for (VMLocation it3 : (List<VMLocation>) kept) {
                    double lat = it3.getLatitude();
                    Double regionLookupLatitude = trackN.getRegionLookupLatitude();
                    if (regionLookupLatitude != null && lat == regionLookupLatitude.doubleValue()) {
                        double lng = it3.getLongitude();
                        Double regionLookupLongitude = trackN.getRegionLookupLongitude();
                        if (regionLookupLongitude != null && lng == regionLookupLongitude.doubleValue()) {
                            trackN.setTitle(this.trackName);
                            trackN.setTrackDescription(this.trackDescription);
                            trackN.setTrackColor(this.origin.hex);
                            return TrackUpdated.INSTANCE;
                        }
                    }
                }
            }

            // Otherwise the region cache is reset: the display name becomes "" and every other
            // region field becomes null.
            trackN.setRegionDisplayName("");
            trackN.setRegionLocality(null);
            trackN.setRegionCountryCode(null);
            trackN.setRegionAdministrativeArea(null);
            trackN.setRegionSubAdministrativeArea(null);
            trackN.setRegionGeocodedAt(null);
            trackN.setRegionLookupLatitude(null);
            trackN.setRegionLookupLongitude(null);
        }

        // Reached for a full-range edit, and for a trim whose kept points do not include the
        // region lookup point.
        trackN.setTitle(this.trackName);
        trackN.setTrackDescription(this.trackDescription);
        trackN.setTrackColor(this.origin.hex);
        return TrackUpdated.INSTANCE;
    }
}
