/*
 * Imports GPX files. importGpx marks the loading state and launches a DataImportCoroutine with the
 * file Uri on a background dispatcher. parseTracks turns a GPX stream into map markers from
 * waypoints and VMTrack objects from tracks. saveTracks runs a MapTaskSuspendLambda with three
 * lists on the main dispatcher. Loading state and tracks are held in mutable state objects and
 * exposed through read-only wrappers. Kinds still waiting to be offered sit in next until
 * offerNext launches them, and clear resets the loading state to null.
 */
package unnamed;

import androidx.lifecycle.AndroidViewModel;
import android.app.Application;
import android.net.Uri;

import com.ralbemex.ralbemex.models.VMLocation;
import com.ralbemex.ralbemex.models.VMMarker;
import com.ralbemex.ralbemex.models.VMTrack;

import io.raltatix.androidgpxparser.parser.GPXParser;
import io.raltatix.androidgpxparser.parser.domain.Gpx;
import io.raltatix.androidgpxparser.parser.domain.Point;
import io.raltatix.androidgpxparser.parser.domain.Track;
import io.raltatix.androidgpxparser.parser.domain.TrackPoint;
import io.raltatix.androidgpxparser.parser.domain.TrackSegment;
import io.raltatix.androidgpxparser.parser.domain.WayPoint;

import java.io.FileInputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;

import org.joda.time.base.BaseDateTime;
import org.xmlpull.v1.XmlPullParserException;

public final class GpxImportViewModel extends AndroidViewModel {
    public ImportSelection state;
    /** The kinds of the imported file after the one being offered, offered in turn once its import ends or is dropped. */
    public ImportSelection next;
    /**
     * Starts null. importGpx only replaces a null value, and clear sets it back to null.
     */
    public final MutableState loadingState = ResultState.of(null);
    /**
     * Read-only view of loadingState for observers. tracksFlow and tracks follow the same pattern.
     */
    public final StateFlowWrapper loadingStateFlow = StateFlows.readOnly(this.loadingState);
    public final MutableState tracksFlow = ResultState.of(null);
    public final StateFlowWrapper tracks = StateFlows.readOnly(this.tracksFlow);
    
    public GpxImportViewModel(final Application application) {
        super(application);
    }
    
    /**
     * Returns the pair (markers, tracks). On a parse failure the error is logged and both sides
     * are the same shared empty list, so the result looks the same as for a file with no content.
     */
    public static Pair2<List, List> parseTracks(final FileInputStream fileInputStream) {
        final GPXParser gpxParser = new GPXParser();
        Gpx gpx;
        try {
            gpx = gpxParser.parse(fileInputStream);
        }
        catch (IOException ex) {
            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(ex, "IOException: %s", new Object[] { ex.getLocalizedMessage() });
            gpx = null;
        }
        catch (XmlPullParserException ex) {
            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(ex, "IOException: %s", new Object[] { ex.getLocalizedMessage() });
            gpx = null;
        }
        // Shared empty list. The markers list starts as a copy of it, and it stands in for both
        // results on failure and for rejected start times.
        final EmptyList emptyList = EmptyList.INSTANCE;
        Pair2<List, List> result;
        if (gpx != null) {
            final List<WayPoint> wayPoints = gpx.getWayPoints();
            CallbackRegistry.EMPTY_ENTRY.logDebug("waypoints size: %s", new Object[] { wayPoints.size() });
            // markers are collected from the waypoints and returned beside the tracks
            final ArrayList list = new ArrayList(emptyList);
            final Iterator<WayPoint> iterator = wayPoints.iterator();
            while (iterator.hasNext()) {
                final Point trackPoint = iterator.next();
                CallbackLog.debugWaypoint(trackPoint);
                // Waypoints with a latitude or longitude of exactly 0.0 are skipped, so a point at
                // (0.0, 12.5) yields no marker.
                if (!ComposeParcelUtils.equalsDouble(trackPoint.getLongitude(), 0.0) && !ComposeParcelUtils.equalsDouble(trackPoint.getLatitude(), 0.0)) {
                    final VMMarker vmMarker = new VMMarker();
                    String name;
                    // A missing name becomes an empty title. The snippet is always empty and each
                    // marker gets a fresh random UUID, so importing the same file twice yields
                    // different ids.
                    if ((name = trackPoint.getName()) == null) {
                        name = "";
                    }
                    vmMarker.setTitle(name);
                    vmMarker.setSnippet("");
                    vmMarker.setUuid(UUID.randomUUID().toString());
                    vmMarker.setLatitude(trackPoint.getLatitude().doubleValue());
                    vmMarker.setLongitude(trackPoint.getLongitude().doubleValue());
                    list.add(vmMarker);
                }
            }
            final List<Track> tracks = gpx.getTracks();
            final ArrayList<VMTrack> importedTracks = new ArrayList<VMTrack>();
            for (final Track track : tracks) {
                final String trackName = track.getTrackName();
                final String trackDesc = track.getTrackDesc();
                final List<TrackSegment> trackSegments = track.getTrackSegments();
                // Capacity follows the segment count, or 10 when the count is not known. The same
                // holds for each segment's point list below.
                final ArrayList segments = new ArrayList(CollectionMath.collectionSizeOrDefault(trackSegments, 10));
                for (final TrackSegment trackSegment : trackSegments) {
                    final List<TrackPoint> trackPoints = trackSegment.getTrackPoints();
                    final ArrayList<GeoSample> samples = new ArrayList<GeoSample>(CollectionMath.collectionSizeOrDefault(trackPoints, 10));
                    final Iterator<TrackPoint> pointIterator = trackPoints.iterator();
                    while (pointIterator.hasNext()) {
                        final Point point = pointIterator.next();
                        final double latitude = point.getLatitude().doubleValue();
                        final double longitude = point.getLongitude().doubleValue();
                        final Double elevation = point.getElevation();
                        final BaseDateTime time = point.getTime();
                        Long value;
                        // Points without a time keep a null timestamp rather than being dropped.
                        if (time != null) {
                            value = Long.valueOf(time.getMillis());
                        }
                        else {
                            value = null;
                        }
                        samples.add(new GeoSample(latitude, longitude, elevation, value));
                    }
                    segments.add(samples);
                }
                final DurationFormatter formatter = DurationFormatter.DEFAULT;
                // Function handle for DurationFormatter.describe. It is passed with today's date
                // and the system zone to applyDescription, which builds the track description.
                final MultiCaseFunction2 mapper = new MultiCaseFunction2(2, formatter, DurationFormatter.class, "describe", "describe(DJ)Ljava/lang/String;", 0, (byte)8);
                final LocalDate localDate = LocalDate.now(ZoneId.systemDefault());
                final ZoneId zone = ZoneId.systemDefault();
                // All segments of the track are joined into one sample list, so the gaps between
                // segments are not kept in the route.
                final ArrayList flattened = CollectionMath.flatten(segments);
                final ArrayList<GeoSample> validSamples = new ArrayList<GeoSample>();
                for (final Object item : flattened) {
                    final GeoSample geoSample = (GeoSample)item;
                    final double latitude = geoSample.latitude;
                    final double longitude = geoSample.longitude;
                    // The first test rejects NaN and infinite values, because their absolute value
                    // never compares as at most Double.MAX_VALUE. The second keeps latitude in
                    // [-90, 90] and longitude in [-180, 180], so a point at latitude 91.0 is
                    // dropped.
                    if (Math.abs(latitude) <= Double.MAX_VALUE && Math.abs(longitude) <= Double.MAX_VALUE) {
                        if (-90.0 <= latitude && latitude <= 90.0 && -180.0 <= longitude && longitude <= 180.0) {
                            validSamples.add(geoSample);
                        }
                    }
                }
                VMTrack vmTrack;
                // A track with no valid point yields null and is skipped below instead of being
                // saved empty.
                if (validSamples.isEmpty()) {
                    vmTrack = null;
                }
                else {
                    vmTrack = new VMTrack();
                    vmTrack.setUuid(UUID.randomUUID().toString());
                    String title;
                    if (trackName != null) {
                        // The title and the description are trimmed, and a missing value becomes
                        // an empty string.
                        title = StringUtils.trim(trackName).toString();
                    }
                    else {
                        title = null;
                    }
                    if (title == null) {
                        title = "";
                    }
                    vmTrack.setTitle(title);
                    final EntryList route = RealmListFactory.unmanagedListOf(new VMLocation[0]);
                    for (final GeoSample geoSample2 : validSamples) {
                        final VMLocation vmLocation = new VMLocation(geoSample2.latitude, geoSample2.longitude);
                        Double elevation2 = geoSample2.elevation;
                        // Elevations that are null, NaN or infinite are stored as null.
                        if (elevation2 == null || !(Math.abs(elevation2.doubleValue()) <= Double.MAX_VALUE)) {
                            elevation2 = null;
                        }
                        vmLocation.setAltitude(elevation2);
                        vmLocation.setTimestampMillis(geoSample2.timeMillis);
                        route.add(vmLocation);
                    }
                    vmTrack.setRoute(route);
                    // Timestamps are gathered from the valid samples in route order, and null ones
                    // are skipped.
                    final ArrayList<Long> timestamps = new ArrayList<Long>();
                    List startTimes = timestamps;
                    for (final GeoSample geoSample3 : validSamples) {
                        final Long timeMillis = geoSample3.timeMillis;
                        if (timeMillis != null) {
                            timestamps.add(timeMillis);
                        }
                    }
                    // timestamps are only kept when they never go backwards
                    final List sortedPairs = CollectionUtils.zipWithNext(timestamps);
                    if (!sortedPairs.isEmpty()) {
                        for (final Pair2 pair2 : (List<Pair2>)sortedPairs) {
                            final long longValue = ((Number)pair2.first).longValue();
                            // Equal neighbours pass. Times 5, 5, 7 are kept, but 5, 9, 7 fail at
                            // the pair (9, 7), and the empty list is used instead. With fewer than
                            // two timestamps there are no pairs, so the list is kept.
                            if (((Number)pair2.second).longValue() >= longValue) {
                                continue;
                            }
                            startTimes = null;
                            break;
                        }
                    }
                    if (startTimes == null) {
                        startTimes = emptyList;
                    }
                    String description;
                    if (trackDesc != null) {
                        description = StringUtils.trim(trackDesc).toString();
                    }
                    else {
                        description = null;
                    }
                    if (description == null) {
                        description = "";
                    }
                    // The description source combines an empty map, the accepted start times and
                    // the trimmed description.
                    TrackDescriptions.applyDescription(vmTrack, new Source(EmptyMaps.EMPTY, startTimes, description), mapper, localDate, zone);
                }
                if (vmTrack != null) {
                    importedTracks.add(vmTrack);
                }
            }
            // Markers come first in the pair and tracks second.
            result = new Pair2<>(list, importedTracks);
        }
        else {
            CallbackRegistry.EMPTY_ENTRY.logError("Error parsing gpx track!");
            result = new Pair2<>(emptyList, emptyList);
        }
        return result;
    }
    
    public final Object saveTracks(final List list, final List list2, final List list3, final DataImportCoroutine importCoroutine) {
        final BackgroundDispatcher dispatcher = DispatcherHolder3.dispatcher;
        // Runs the lambda on the main dispatcher inside the caller's coroutine. If it suspends,
        // the suspension marker is passed up; otherwise Unit is returned once it finishes.
        final Object withContext = CoroutineBuilders.withContext(MainDispatcherHolder.INSTANCE.main, new MapTaskSuspendLambda(list, this, list2, list3, null, (byte)1), importCoroutine);
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        }
        return Unit.INSTANCE;
    }
    
    /** Offers the file's next kinds (next), as saveTracks offered the first. */
    public final void offerNext() {
        final ImportSelection rest = this.next;
        // next is cleared before launching, so a repeated call does not offer the same kinds
        // twice.
        this.next = null;
        if (rest != null) {
            // Uses the same argument positions as saveTracks: removedItems takes the place of
            // list, addedItems of list2 and updatedItems of list3. Unlike saveTracks, it launches
            // in the view-model scope instead of suspending a caller.
            CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(this), MainDispatcherHolder.INSTANCE.main, null, new MapTaskSuspendLambda(rest.removedItems, this, rest.addedItems, rest.updatedItems, null, (byte) 1), 2);
        }
    }

    public final void clear() {
        this.loadingState.setValue(null);
    }
    
    public final void importGpx(final Uri uri) {
        final MutableState loadingState = this.loadingState;
        // Marks loading only when no state is set, so a state already showing is not overwritten.
        loadingState.compareAndSet(null, DefaultSerializerHolder.INSTANCE);
        final CloseableHandle viewModelScope = ViewModelScopes.getViewModelScope(this);
        final BackgroundDispatcher dispatcher = DispatcherHolder3.dispatcher;
        // The import work, which holds this view model and the Uri, runs in the view-model scope
        // on BackgroundDispatcher.instance rather than on the main dispatcher.
        CoroutineBuilders.launch(viewModelScope, BackgroundDispatcher.instance, null, new DataImportCoroutine(this, uri, null), 2);
    }
}
