/*
 * Builds map exports, draws a map-sheet grid and serves several small callback roles, all in one
 * class whose byte kind is fixed by the constructor used and decides what the untyped slots first,
 * second and third hold. On the export path, exportBackup, markerFile and drawingToFile gather
 * markers, tracks and drawing layers and pass them to writeKmz. writeKmz turns them into manifest
 * features, renders those same features as KML, and zips the document, the JSON manifest and the
 * marker photos into a KMZ under the cache directory. On the grid path, updateGridForZoom picks a
 * scale from the camera zoom, addGridMarkers draws lines and label markers through addGridLine,
 * and clearAll removes them. The other roles are image header probing over a stream or file
 * descriptor, an HTTPS GET with query building, sign-in callback stages, HTML printing callbacks,
 * a build-id builder and a few holders; each method casts the slots to what its own kind stores,
 * so it only works on an instance built for that role.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;

import androidx.work.impl.foreground.SystemForegroundService;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.internal.firebase_auth_api.zzajg;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.firebase.auth.PhoneAuthCredential;
import com.ralbemex.ralbemex.account.backup.EmptyBackupDataException;
import com.ralbemex.ralbemex.models.VMDraw;
import com.ralbemex.ralbemex.models.VMLocation;
import com.ralbemex.ralbemex.models.VMMarker;
import com.ralbemex.ralbemex.models.VMMarkerPhoto;
import com.ralbemex.ralbemex.models.VMTrack;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import kotlinx.serialization.SerializationStrategy;

/**
 * Implements several unrelated callback interfaces, but an instance serves only the role its
 * constructor prepared, because each constructor sets kind and fills the three slots for that role
 * alone.
 */
public class KmlExporter implements ResultFactory, ClassAnnotationVisitor, ImageReader, ChangeListener, ValueTransformer, StatusListener {

    public static final byte[] lock;
    /**
     * Shared instance created lazily by getInstance; it is the kind 19 object holding the
     * application context, the location manager and a fresh TwilightState.
     */
    public static KmlExporter instance;
    /**
     * Role tag set once by each constructor; getImageType, hasAlpha, getOrientation, decodeBitmap,
     * onSessionEvent, onMessage, stopGrowingBuffers and clone switch on it. For example 9 means an
     * image read from a stream, 10 one read from a file descriptor, 11 the exporter, 18 the grid
     * overlay and 24 to 27 the sign-in stages.
     */
    public final byte kind;
    /**
     * Untyped slots whose meaning depends on kind: for the exporter they are the cache directory,
     * the photo store and the JSON codec; for the grid they are the map, the drawn lines and the
     * label markers; kinds 9 and 10 store pool, parsers and source in different orders.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Names the sheet inside a 4° by 6° cell split into 12 rows of 1/3° and 12 columns of 0.5°.
     * For latitude 50.3, longitude 14.2 the cell base is 48, 12; col = floor(2.2 / 0.5) = 4; row =
     * floor(2.3 × 3) = 6; number = (11 − 6) × 12 + 4 + 1 = 65. The result is M-33, a dash, and 65
     * padded to three characters.
     */
    public String getGridName(double latitude, double longitude) {
        String grid = getGridCode(latitude, longitude);
        // Snaps latitude down to a multiple of 4 and longitude down to a 6° boundary counted from
        // −180, which gives the south-west corner of the same cell getGridCode names.
        double latitudeBase = Math.floor(latitude / 4.0) * 4.0;
        double longitudeBase = Math.floor((longitude + 180.0) / 6.0) * 6.0 - 180.0;

        int col = (int) Math.floor((longitude - longitudeBase) / 0.5);
        // Keeps col and row in 0..11, so a point on the cell's east or north edge, which would
        // compute 12, stays in the last column or row and the number never passes 144.
        col = MathUtils.coerceIn(col, 0, 11);

        int row = (int) Math.floor((latitude - latitudeBase) / 0.3333333333333333);
        row = MathUtils.coerceIn(row, 0, 11);

        // sheets are numbered row by row from the north edge, 12 per row
        int number = (11 - row) * 12 + col + 1;

        // Row 11, the northernmost, with column 0 gives sheet 1, and row 0 with column 11 gives
        // 144.
        return HashUtils.concat(grid, "-", StringUtils.padStart(3, String.valueOf(number)));
    }

    /**
     * Returns band letter and zone number of the 4° by 6° cell. For latitude 50.3, longitude 14.2
     * the band index is 12, letter M, and the zone is floor(194.2 / 6) + 1 = 33, giving M-33. Only
     * the latitude index is clamped to 0..25, so any southern latitude maps to A; the longitude
     * zone is used as computed.
     */
    public String getGridCode(double latitude, double longitude) {
        int latitudeBand = (int) Math.floor(latitude / 4.0);
        latitudeBand = MathUtils.coerceIn(latitudeBand, 0, 25);

        String letter = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        char latitudeLetter = letter.charAt(latitudeBand);

        int longitudeBand = (int) Math.floor((longitude + 180.0) / 6.0);
        int longitudeNumber = longitudeBand + 1;

        return "" + latitudeLetter + "-" + longitudeNumber;
    }

    /**
     * Creates the instance on the first call from the application context rather than the caller's
     * context. Later calls return that same object and ignore their argument.
     */
    public static KmlExporter getInstance(Context context) {
        if (instance == null) {
            instance = new KmlExporter(context.getApplicationContext(), (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE));
        }
        return instance;
    }

    /**
     * Collapses each run of characters outside letters, digits, dot, underscore and dash into one
     * dash, trims dashes at both ends, uses fallback when nothing is left, and keeps at most 64
     * characters. Lake / North #2 becomes Lake-North-2, and ### becomes the fallback. raw must not
     * be null, because Pattern.matcher rejects null; the callers replace null with an empty string
     * first.
     */
    public static String sanitizeFileName(String raw, String fallback) {
        String cleaned = Pattern.compile("[^A-Za-z0-9._-]+").matcher(raw).replaceAll("-");
        cleaned = StringUtils.trim(cleaned, '-');
        if (StringUtils.isBlank(cleaned)) cleaned = fallback;
        return StringUtils.take(64, cleaned);
    }

    /**
     * Keeps only the number and the key material; third starts as BigInteger.ZERO.
     */
    public KmlExporter(byte[] firstBytes, byte[] secondBytes, byte[] thirdBytes, BigInteger value, KeyMaterial material) {
        kind = 1;
        third = BigInteger.ZERO;
        second = value;
        first = material;
    }

    /**
     * Exports a single marker as its own KMZ with no tracks or drawings. The name falls back from
     * title to uuid, and if both are blank sanitizeFileName substitutes marker, so the slug always
     * ends in usable text.
     */
    public File markerFile(VMMarker marker) {
        List list = BoundsUtils.singletonList(marker);
        String name = marker.getTitle();
        if (name == null) name = "";
        if (StringUtils.isBlank(name)) name = marker.getUuid();
        if (name == null) name = "";
        String slug = "atlas-marker-" + sanitizeFileName(name, "marker");
        EmptyList empty = EmptyList.INSTANCE;
        return writeKmz(list, empty, empty, slug);
    }

    /**
     * Uses the same naming rule as markerFile with layer as fallback. The drawing goes in
     * writeKmz's third list, so the archive holds one drawingLayer feature and nothing else.
     */
    public File drawingToFile(VMDraw draw) {
        List all = BoundsUtils.singletonList(draw);
        String name = draw.getTitle();
        if (name == null) name = "";
        if (StringUtils.isBlank(name)) name = draw.getUuid();
        if (name == null) name = "";
        String slug = "atlas-layer-" + sanitizeFileName(name, "layer");
        EmptyList empty = EmptyList.INSTANCE;
        return writeKmz(empty, empty, all, slug);
    }

    /**
     * Exports every stored marker, track and drawing into one archive. getMarkers fills trackList
     * and getTracks fills activityList, and writeKmz receives them in its marker, track, drawing
     * order. When all three are empty it throws EmptyBackupDataException instead of writing an
     * archive with no features.
     */
    public File exportBackup() {
        try {
            ZoneCollection trackList = DispatcherProvider.getMarkers();
            ZoneCollection activityList = DispatcherProvider.getTracks();
            ZoneCollection drawList = DispatcherProvider.getDraws();

            if (trackList.isEmpty() && activityList.isEmpty() && drawList.isEmpty()) {
                throw new EmptyBackupDataException();
            }

            // Counting and recording the export sizes has its own catch-all, so a failure there
            // never stops the export itself.
            try {
                int totalPoints = 0;
                Iterator it = activityList.iterator();
                while (true) {
                    ResultsIterator results = (ResultsIterator) it;
                    if (!results.hasNext()) {
                        break;
                    }
                    List locations = ((VMTrack) results.next()).getRoute();
                    // A track whose route is null adds nothing to totalPoints.
                    totalPoints += locations != null ? locations.size() : 0;
                }
                LogRouter tl = LogRouter.getInstance();
                tl.record(trackList.count(), "kmz_export_markers");
                tl.record(activityList.count(), "kmz_export_tracks");
                tl.record(drawList.count(), "kmz_export_draws");
                tl.record(totalPoints, "kmz_export_track_points");
            } catch (Throwable ignored) {}

            return writeKmz(trackList, activityList, drawList, "atlas-backup");
        } catch (Throwable undeclared) {
            // Rethrows the original exception unwrapped, checked or not, so callers see
            // EmptyBackupDataException or an I/O failure exactly as it was thrown.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Looks up the stored photo row with the same uuid and returns its path relative to the photo
     * store; writeKmz resolves that path to the file it copies into the archive. A missing row is
     * reported through Preconditions.reportMissingValue.
     */
    public static String findPhotoFile(BackupPhoto photo) {
        Dispatcher6 database = DispatcherProvider.getRealm();
        Object[] args = {photo.uuid};
        VMMarkerPhoto vMMarkerPhoto = (VMMarkerPhoto) database.query(
                Reflection.getOrCreateKotlinClass(VMMarkerPhoto.class), "uuid = $0",
                Arrays.copyOf(args, 1)).snapshot().findFirstObject();
        if (vMMarkerPhoto == null) {
            Preconditions.reportMissingValue("Required value was null.");
            return null;
        }
        return vMMarkerPhoto.getRelativePath();
    }

    /**
     * Turns the stored seconds-plus-nanoseconds instant into an ISO-8601 string in UTC.
     * ISO_INSTANT prints a fraction only when nanoseconds are non-zero, in groups of three digits,
     * so 500000000 ns appears as .500 before the Z.
     */
    public static String formatTimestamp(RealmInstantType timestamp) {
        DateTimeFormatter formatter = DateTimeFormatter.ISO_INSTANT.withZone(ZoneOffset.UTC);
        RealmInstant impl = (RealmInstant) timestamp;
        return formatter.format(Instant.ofEpochSecond(impl.epochSeconds, impl.nanosecondsOfSecond));
    }

    /**
     * Works in three phases. Every input becomes a BackupFeature of kind annotation, track or
     * drawingLayer, collected into a manifest; the KML text is then rendered from that feature
     * list, not from the inputs; finally the text, the manifest JSON and the photos are zipped. It
     * needs the kind 11 layout, with the cache directory in first, the photo store in second and
     * the JSON codec in third. If the share directory cannot be created it reports the error and
     * returns null.
     */
    public File writeKmz(List markerList, List trackList, List drawList, String slug) {
        try {
            TriggerNameList featureList = BoundsUtils.newList();
            StringBuilder kml = new StringBuilder();

            for (VMMarker marker : (List<VMMarker>) markerList) {
                String uuid = marker.getUuid();
                if (uuid == null) uuid = "";
                String title = marker.getTitle();
                if (title == null) title = "";
                String notes = marker.getSnippet();
                if (notes == null) notes = "";
                String color = marker.getIcon();
                // A marker without an icon is styled red; the KML loop applies the same default
                // again when the style is missing.
                if (color == null) color = "red";
                FeatureStyle2 style = new FeatureStyle2(color);
                // Coordinates are stored longitude first, the order KML uses, so the later comma
                // join produces lon,lat.
                BackupGeometry geometry = new BackupGeometry(BoundsUtils.listOf(new Double[]{
                        Double.valueOf(marker.getLongitude()), Double.valueOf(marker.getLatitude())}));

                Iterable sortedPhotos = CollectionUtils.sortedWith(marker.getPhotos(), new MemberComparator((byte) 16));
                ArrayList backupPhotos = new ArrayList<>(Iterables.collectionSizeOrDefault(sortedPhotos, 10));
                for (VMMarkerPhoto photo : (Iterable<VMMarkerPhoto>) sortedPhotos) {
                    String photoUuid = photo.getUuid();
                    // The archive entry name is files/photos/ followed by the photo uuid and .jpg.
                    // Both the img sources in the KML and the zip entries written later use this
                    // exact string.
                    String entryName = HashUtils.concat("files/photos/", photo.getUuid(), ".jpg");
                    String sha256 = photo.getSha256();
                    String note = photo.getNote();
                    RealmInstantType createdAt = photo.getCreatedAt();
                    // A photo without a creation time gets the ISO text of Instant.EPOCH instead
                    // of null, so capturedAt is always filled.
                    String capturedAt = (createdAt != null) ? formatTimestamp(createdAt) : DateTimeFormatter.ISO_INSTANT.format(Instant.EPOCH);
                    int order = photo.getOrder();
                    backupPhotos.add(new BackupPhoto(photoUuid, entryName, sha256, note, capturedAt, order));
                }

                featureList.add(new BackupFeature(
                    uuid,
                    "annotation",
                    title,
                    notes,
                    style,
                    geometry,
                    null,
                    null,
                    null,
                    null,
                    null,
                    backupPhotos,
                    null,
                    null,
                    null,
                    0x77C0)
                );
            }

            for (VMTrack track : (List<VMTrack>) trackList) {
                String uuid = track.getUuid();
                if (uuid == null) uuid = "";
                String name = track.getTitle();
                if (name == null) name = "";
                String description = track.getDescription();
                if (description == null) description = "";
                List locations = track.getRoute();
                // A null route becomes an empty list; such a track stays in the manifest but is
                // skipped when the KML is rendered.
                if (locations == null) locations = EmptyList.INSTANCE;

                ArrayList samples = new ArrayList<>(Iterables.collectionSizeOrDefault(locations, 10));
                for (VMLocation p : (List<VMLocation>) locations) {
                    // Each sample keeps longitude and latitude plus altitude, ellipsoidal altitude
                    // and vertical accuracy, but only altitude reaches the KML.
                    samples.add(new TrackSample(BoundsUtils.listOf(new Double[]{
                            Double.valueOf(p.getLongitude()), Double.valueOf(p.getLatitude())}),
                            p.getAltitude(), p.getEllipsoidalAltitude(), p.getVerticalAccuracy()));
                }

                Double distance = track.getDistance();
                Long duration = track.getDuration();
                RealmInstantType workDate = track.getDate();
                String start = (workDate != null) ? formatTimestamp(workDate) : null;
                String trackDescription = track.getTrackDescription();
                String trackColor = track.getTrackColor();

                String region = track.getRegionDisplayName();
                // A blank display name counts as no region at all, and then none of the other
                // region fields are copied, even when they are set.
                if (StringUtils.isBlank(region)) region = null;
                BackupTrackRegion backupTrackRegion = null;
                if (region != null) {
                    String locality = track.getRegionLocality();
                    String subAdministrativeArea = track.getRegionSubAdministrativeArea();
                    String administrativeArea = track.getRegionAdministrativeArea();
                    String countryCode = track.getRegionCountryCode();
                    RealmInstantType geocodedInst = track.getRegionGeocodedAt();
                    String geocodedAt;
                    if (geocodedInst != null) {
                        RealmInstant impl = (RealmInstant) geocodedInst;
                        // Unlike formatTimestamp, the geocoding time is truncated to whole seconds
                        // before formatting, so no fraction is ever written for it.
                        geocodedAt = DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochSecond(impl.epochSeconds, impl.nanosecondsOfSecond).truncatedTo(ChronoUnit.SECONDS));
                    } else {
                        geocodedAt = null;
                    }
                    Double lookupLatitude = track.getRegionLookupLatitude();
                    Double lookupLongitude = track.getRegionLookupLongitude();
                    backupTrackRegion = new BackupTrackRegion(region, locality, subAdministrativeArea, administrativeArea, countryCode, geocodedAt, lookupLatitude, lookupLongitude);
                }

                featureList.add(new BackupFeature(
                    uuid,
                    "track",
                    name,
                    description,
                    null,
                    null,
                    null,
                    samples,
                    distance,
                    duration,
                    start,
                    null,
                    trackColor,
                    trackDescription,
                    backupTrackRegion,
                    0x870));
            }

            for (VMDraw draw : (List<VMDraw>) drawList) {
                String uuid = draw.getUuid();
                if (uuid == null) uuid = "";
                String name = draw.getTitle();
                if (name == null) name = "";
                String description = draw.getDescription();
                if (description == null) description = "";

                Iterable subTracks = draw.getLines();
                if (subTracks == null) subTracks = EmptyList.INSTANCE;

                ArrayList primitives = new ArrayList<>(Iterables.collectionSizeOrDefault(subTracks, 10));
                int index = 0;
                // position is the 1-based number used in fallback ids, while index, stored on the
                // primitive, stays 0-based. The negative check catches the counter wrapping past
                // Integer.MAX_VALUE.
                for (Object item : subTracks) {
                    int position = index + 1;
                    if (index < 0) {
                        BoundsUtils.throwIndexOverflow();
                        throw null;
                    }
                    VMTrack subTrack = (VMTrack) item;
                    String primitiveUuid = subTrack.getUuid();
                    if (primitiveUuid == null) primitiveUuid = "";
                    // A line without its own uuid gets the layer uuid, an underscore and its
                    // 1-based position, so the third line of layer abc becomes abc_3. Java string
                    // concatenation writes a null layer uuid as the text null.
                    if (StringUtils.isBlank(primitiveUuid)) primitiveUuid = draw.getUuid() + "_" + position;

                    Iterable locations = subTrack.getRoute();
                    if (locations == null) locations = EmptyList.INSTANCE;

                    ArrayList coordinates = new ArrayList<>(Iterables.collectionSizeOrDefault(locations, 10));
                    Iterator pointIterator = locations.iterator();
                    while (pointIterator.hasNext()) {
                        Double[] pair = new Double[2];
                        VMLocation p = (VMLocation) pointIterator.next();
                        pair[0] = p.getLongitude();
                        pair[1] = p.getLatitude();
                        coordinates.add(BoundsUtils.listOf(pair));
                    }

                    // The sub-track's description is carried on as the primitive's line type.
                    String lineType = subTrack.getDescription();
                    primitives.add(new DrawingPrimitive(primitiveUuid, coordinates, lineType, index));
                    index = position;
                }

                RealmInstantType createdAtValue = draw.getDate();
                String createdAt = (createdAtValue != null) ? formatTimestamp(createdAtValue) : null;
                featureList.add(new BackupFeature(
                    uuid,
                    "drawingLayer",
                    name,
                    description,
                    null,
                    null,
                    primitives,
                    null,
                    null,
                    null,
                    createdAt,
                    null,
                    null,
                    null,
                    null,
                    0x7BB0));
            }

            // One snapshot feeds both the manifest and the KML loop below, so both describe the
            // same features in the same order.
            List finalFeatures = BoundsUtils.snapshot(featureList);
            // The manifest lists the marker-photos, photo-notes and drawing-layers capabilities
            // and stamps its creation time in UTC with full precision.
            BackupManifestV2 manifest = new BackupManifestV2(
                new CreatedBy(),
                Objects.requireNonNull(DateTimeFormatter.ISO_INSTANT.format(Instant.now())),
                BoundsUtils.listOf(new String[]{
                    "marker-photos",
                    "photo-notes",
                    "drawing-layers"
                }),
                finalFeatures
            );

            // Writes a KML 2.2 header with the gx extension namespace. The document name is fixed,
            // whatever is being exported.
            kml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                .append("<kml xmlns=\"http://www.opengis.net/kml/2.2\" xmlns:gx=\"http://www.google.com/kml/ext/2.2\"><Document>\n")
                .append("<name>Atlas Backup</name>\n");
            // Document-level ExtendedData names the backup format, the manifest's version as
            // major.minor, and the archive path of the manifest entry written later.
            CacheUtils.appendExtendedData(kml, MapFactory.mapOf(new Pair2[]{
                new Pair2("ralbemex.backupFormat", "com.ralbemex.backup"),
                new Pair2("ralbemex.formatVersion", manifest.formatVersion.major + "." + manifest.formatVersion.minor),
                new Pair2("ralbemex.manifest", "ralbemex/manifest.json")})
            );

            // marker colour name -> paddle icon name
            Pair2[] iconPairs = {
                new Pair2("red", "red"),
                new Pair2("green", "grn"),
                new Pair2("yellow", "ylw"),
                new Pair2("blue", "blu"),
                new Pair2("black", "wht"),
                new Pair2("pink", "pink"),
                new Pair2("purple", "purple"),
                new Pair2("orange", "orange"),
                new Pair2("teal", "wht")
            };
            // Defines one shared style per colour name, each pointing to a paddle icon URL; black
            // and teal both use the white paddle. Placemarks refer to a style as #marker- followed
            // by their colour name.
            for (Map.Entry entry : (Set<Map.Entry>) MapFactory.mapOf(iconPairs).entrySet()) {
                HashUtils.appendAll(kml, "<Style id=\"marker-", (String) entry.getKey(),
                    "\"><IconStyle><Icon><href>http://maps.google.com/mapfiles/kml/paddle/",
                    (String) entry.getValue());
                kml.append("-blank.png</href></Icon></IconStyle></Style>");
            }

            // KML colours are aabbggrr, so ff0000ff is opaque red for the shared track style and
            // ffff0000 is opaque blue for drawings. Track placemarks below still write their own
            // inline LineStyle.
            kml.append("<Style id=\"track\"><LineStyle><color>ff0000ff</color><width>4</width></LineStyle></Style>");
            kml.append("<Style id=\"drawing\"><LineStyle><color>ffff0000</color><width>3</width></LineStyle></Style>\n");

            for (BackupFeature f : (Iterable<BackupFeature>) finalFeatures) {
                String type = f.kind;
                String description = f.description;
                List linePoints = f.samples;
                String uuid = f.uuid;
                String title = f.title;

                // Features are rendered in manifest order, and a kind that matches no case writes
                // nothing.
                switch (type) {
                    case "annotation": {
                        BackupGeometry geometry = f.geometry;
                        List coordinates = (geometry != null) ? geometry.coordinates : null;
                        if (coordinates == null) coordinates = EmptyList.INSTANCE;
                        // A marker needs at least longitude and latitude; if it has fewer it stays
                        // in the manifest but gets no Placemark. The continue moves on to the next
                        // feature, not just out of the switch.
                        if (coordinates.size() < 2) continue;

                        kml.append("<Placemark><name>");
                        CacheUtils.appendXmlEscapedText(title, kml);
                        kml.append("</name>");

                        List photoList = f.photos;
                        boolean hasPhotos = !photoList.isEmpty();
                        String desc = null;
                        // Builds an HTML description from an escaped text block and one figure per
                        // photo, with the photos in the comparator's order. It is built only when
                        // there is text or at least one photo, and appendCdataDescription wraps it
                        // in CDATA so the markup is kept as written.
                        if (!StringUtils.isBlank(description) || hasPhotos) {
                            StringBuilder d = new StringBuilder();
                            if (!StringUtils.isBlank(description)) {
                                d.append("<div class=\"ralbemex-description\">");
                                CacheUtils.appendXmlEscaped(description, d);
                                d.append("</div>");
                            }
                            for (BackupPhoto photo : (List<BackupPhoto>) CollectionUtils.sortedWith(photoList, new MemberComparator((byte) 15))) {
                                d.append("<figure><img src=\"");
                                // The img source is the photo's archive entry path, relative to
                                // the KMZ root, which is the same name the photo's zip entry gets
                                // below.
                                String photoPath = photo.archivePath;
                                String caption = photo.note;
                                CacheUtils.appendXmlEscaped(photoPath, d);
                                d.append("\" style=\"max-width:640px\"/>");
                                if (!StringUtils.isBlank(caption)) {
                                    d.append("<figcaption>");
                                    CacheUtils.appendXmlEscaped(caption, d);
                                    d.append("</figcaption>");
                                }
                                d.append("</figure>");
                            }
                            desc = d.toString();
                        }
                        if (desc != null) {
                            CacheUtils.appendCdataDescription(desc, kml);
                        }

                        kml.append("<styleUrl>#marker-");
                        FeatureStyle2 colorStyle = f.style;
                        String color = (colorStyle != null) ? colorStyle.markerColor : null;
                        if (color == null) color = "red";
                        // The colour is escaped into the style reference, so a blue marker gets
                        // styleUrl #marker-blue.
                        CacheUtils.appendXmlEscapedText(color, kml);
                        kml.append("</styleUrl>");

                        CacheUtils.appendExtendedData(kml, MapFactory.mapOf(
                            new Pair2("ralbemex.uuid", uuid), new Pair2("ralbemex.kind", "annotation"))
                        );
                        kml.append("<Point><coordinates>");
                        // The coordinate list is joined with commas, giving lon,lat.
                        kml.append(CollectionUtils.joinToString(coordinates, ",", null, null, null, 62));
                        kml.append("</coordinates></Point></Placemark>\n");
                        break;
                    }
                    case "drawingLayer": {
                        kml.append("<Folder><name>");
                        CacheUtils.appendXmlEscapedText(title, kml);
                        kml.append("</name>");
                        // Writes one Folder per layer and one Placemark per non-empty line,
                        // ordered by the primitive comparator. Every line Placemark repeats the
                        // layer title as its name.
                        List primitiveList = CollectionUtils.sortedWith(f.primitives, new MemberComparator((byte) 14));
                        for (DrawingPrimitive primitive : (List<DrawingPrimitive>) primitiveList) {
                            if (primitive.coordinates.isEmpty()) continue;

                            kml.append("<Placemark><name>");
                            CacheUtils.appendXmlEscapedText(title, kml);
                            kml.append("</name>");
                            kml.append("<styleUrl>#drawing</styleUrl>");
                            String primitiveUuid = primitive.uuid;
                            String lineType = primitive.lineType;
                            if (lineType == null) lineType = "";
                            // Each line Placemark records the layer uuid, its own uuid and its
                            // line type, with an empty string when the line has no type.
                            CacheUtils.appendExtendedData(kml, MapFactory.mapOf(
                                new Pair2("ralbemex.uuid", uuid), new Pair2("ralbemex.primitiveUuid", primitiveUuid), new Pair2("ralbemex.kind", "drawingPrimitive"), new Pair2("ralbemex.lineType", lineType))
                            );

                            kml.append("<LineString><tessellate>1</tessellate><coordinates>");
                            Iterator lines = primitive.coordinates.iterator();
                            // Writes each point as lon,lat followed by a space, the separator KML
                            // uses between tuples, so a trailing space comes before the closing
                            // tag.
                            while (lines.hasNext()) {
                                kml.append(CollectionUtils.joinToString((List) lines.next(), ",", null, null, null, 62));
                                kml.append(' ');
                            }
                            kml.append("</coordinates></LineString></Placemark>");
                        }
                        kml.append("</Folder>\n");
                        break;
                    }
                    case "track": {
                        String colorStyle = f.trackColor;
                        // A track with no samples writes nothing to the KML.
                        if (linePoints.isEmpty()) continue;

                        kml.append("<Placemark><name>");
                        CacheUtils.appendXmlEscapedText(title, kml);
                        kml.append("</name>");
                        if (!StringUtils.isBlank(description)) {
                            CacheUtils.appendCdataDescription(description, kml);
                        }
                        kml.append("<Style><LineStyle><color>");
                        // The track's own colour is converted by CompatUtils.colorToHex and
                        // written inline, so each track keeps its colour instead of the shared
                        // track style.
                        kml.append(CompatUtils.colorToHex(colorStyle));
                        kml.append("</color><width>4</width></LineStyle></Style>");

                        Pair2[] identity = {new Pair2("ralbemex.uuid", uuid), new Pair2("ralbemex.kind", "track")};
                        TreeMap identityData = new TreeMap<>();
                        MapFactory.putAll(identityData, identity);
                        BackupTrackRegion region = f.trackRegion;
                        // Schema version 2 is written for every track.
                        Pair2 schemaVersion = new Pair2("ralbemex.schemaVersion", "2");
                        Number durationMillis = f.durationMilliseconds;
                        String durationSeconds;
                        if (durationMillis != null) {
                            // Zero or negative durations are dropped. A positive value is written
                            // in seconds with three decimals under Locale.ROOT, so the separator
                            // is always a dot: 95250 ms becomes 95.250.
                            if (durationMillis.longValue() <= 0L) {
                                durationMillis = null;
                            }
                            if (durationMillis != null) {
                                Object[] formatArgs = new Object[1];
                                double seconds = durationMillis.longValue() / 1000.0;
                                Locale locale = Locale.ROOT;
                                formatArgs[0] = seconds;
                                durationSeconds = String.format(locale, "%.3f", Arrays.copyOf(formatArgs, 1));
                            } else {
                                durationSeconds = null;
                            }
                        } else {
                            durationSeconds = null;
                        }
                        // Every optional field is written, with an empty string when absent, so
                        // every track carries the same set of keys.
                        if (durationSeconds == null) durationSeconds = "";
                        Pair2 duration = new Pair2("ralbemex.durationSeconds", durationSeconds);
                        String workDate = f.createdAt;
                        if (workDate == null) workDate = "";
                        Pair2 workDatePair = new Pair2("ralbemex.workdate", workDate);
                        String trackDescription = f.trackDescription;
                        if (trackDescription == null) trackDescription = "";
                        Pair2 trackDescriptionPair = new Pair2("ralbemex.trackDescription", trackDescription);
                        if (colorStyle == null) colorStyle = "";
                        Pair2 trackColorPair = new Pair2("ralbemex.trackColor", colorStyle);
                        String displayName = region != null ? region.displayName : null;
                        if (displayName == null) displayName = "";
                        Pair2 displayNamePair = new Pair2("ralbemex.regionDisplayName", displayName);
                        String locality = region != null ? region.locality : null;
                        if (locality == null) locality = "";
                        Pair2 localityPair = new Pair2("ralbemex.regionLocality", locality);
                        String subAdministrativeArea = region != null ? region.subAdministrativeArea : null;
                        if (subAdministrativeArea == null) subAdministrativeArea = "";
                        Pair2 subAdministrativeAreaPair = new Pair2("ralbemex.regionSubAdministrativeArea", subAdministrativeArea);
                        String administrativeArea = region != null ? region.administrativeArea : null;
                        if (administrativeArea == null) administrativeArea = "";
                        Pair2 administrativeAreaPair = new Pair2("ralbemex.regionAdministrativeArea", administrativeArea);
                        String countryCode = region != null ? region.countryCode : null;
                        if (countryCode == null) countryCode = "";
                        Pair2 countryCodePair = new Pair2("ralbemex.regionCountryCode", countryCode);
                        String geocodedAt = region != null ? region.geocodedAt : null;
                        if (geocodedAt == null) geocodedAt = "";
                        Pair2 geocodedAtPair = new Pair2("ralbemex.regionGeocodedAt", geocodedAt);
                        Double lookupLatitude;
                        String lookupLatitudeText;
                        // Lookup coordinates are printed with Double.toString: 50.08 stays 50.08,
                        // and a whole number such as 50 becomes 50.0.
                        if (region != null && (lookupLatitude = region.lookupLatitude) != null) {
                            lookupLatitudeText = String.valueOf(lookupLatitude.doubleValue());
                        } else {
                            lookupLatitudeText = null;
                        }
                        if (lookupLatitudeText == null) lookupLatitudeText = "";
                        Pair2 lookupLatitudePair = new Pair2("ralbemex.regionLookupLatitude", lookupLatitudeText);
                        Double lookupLongitude;
                        String lookupLongitudeText;
                        if (region != null && (lookupLongitude = region.lookupLongitude) != null) {
                            lookupLongitudeText = String.valueOf(lookupLongitude.doubleValue());
                        } else {
                            lookupLongitudeText = null;
                        }
                        if (lookupLongitudeText == null) lookupLongitudeText = "";
                        Pair2[] trackPairs = new Pair2[13];
                        trackPairs[0] = schemaVersion;
                        Pair2 lookupLongitudePair = new Pair2("ralbemex.regionLookupLongitude", lookupLongitudeText);
                        trackPairs[1] = duration;
                        trackPairs[2] = workDatePair;
                        trackPairs[3] = trackDescriptionPair;
                        trackPairs[4] = trackColorPair;
                        trackPairs[5] = displayNamePair;
                        trackPairs[6] = localityPair;
                        trackPairs[7] = subAdministrativeAreaPair;
                        trackPairs[8] = administrativeAreaPair;
                        trackPairs[9] = countryCodePair;
                        trackPairs[10] = geocodedAtPair;
                        trackPairs[11] = lookupLatitudePair;
                        trackPairs[12] = lookupLongitudePair;
                        // Both maps are TreeMaps, so the identity pairs and the thirteen track
                        // pairs are each held in sorted key order before MapFactory.plus merges
                        // them.
                        TreeMap trackData = new TreeMap<>();
                        MapFactory.putAll(trackData, trackPairs);
                        CacheUtils.appendExtendedData(kml, MapFactory.plus(identityData, trackData));

                        kml.append("<LineString><tessellate>1</tessellate><altitudeMode>clampToGround</altitudeMode><coordinates>");
                        ArrayList validLinePoints = new ArrayList<>();
                        Iterator sampleIterator = linePoints.iterator();
                        while (sampleIterator.hasNext()) {
                            Object sample = sampleIterator.next();
                            // Samples with fewer than two coordinates are dropped before output.
                            if (((TrackSample) sample).coordinates.size() >= 2) {
                                validLinePoints.add(sample);
                            }
                        }
                        ArrayList coords = new ArrayList<>(Iterables.collectionSizeOrDefault(validLinePoints, 10));
                        for (TrackSample t : (ArrayList<TrackSample>) validLinePoints) {
                            Object longitude = t.coordinates.get(0);
                            Object latitude = t.coordinates.get(1);
                            Double altitude = t.altitude;
                            coords.add(new Triple2(longitude, latitude, altitude));
                        }
                        // Each kept sample becomes a longitude, latitude, altitude triple, and
                        // CompatUtils.joinFiniteNumbers joins the triples with spaces.
                        kml.append(CompatUtils.joinFiniteNumbers(" ", coords));
                        kml.append("</coordinates></LineString></Placemark>\n");
                        break;
                    }
                }
            }

            String document = kml.append("</Document></kml>").toString();

            // The archive goes into a share folder under first, which is the cache directory for
            // the kind 11 instance.
            File shareDir = new File((File) first, "share");
            if (!shareDir.exists() && !shareDir.mkdirs()) {
                Preconditions.reportError("Cannot create KMZ share directory");
                return null;
            }

            String ts = DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss")
                .withZone(ZoneOffset.UTC).format(Instant.now());
            String safe = StringUtils.take(80, slug);
            String tag = StringUtils.take(8, UUID.randomUUID().toString());
            // The file name is the slug cut to 80 characters, a UTC yyyyMMdd-HHmmss stamp and the
            // first eight hex characters of a random UUID, ending in .kmz. The random tag makes a
            // name clash between two exports in the same second unlikely.
            String zipName = HashUtils.newBuilder(safe, "-", ts, "-", tag).append(".kmz").toString();

            File kmzFile = new File(shareDir, zipName);

            // the archive holds the KML document, the JSON manifest and every marker photo
            try (ZipOutputStream zos = new ZipOutputStream(
                    new BufferedOutputStream(new FileOutputStream(kmzFile)))) {

                // doc.kml is the first entry, encoded as UTF-8 to match the encoding declared in
                // the XML header.
                zos.putNextEntry(new ZipEntry("doc.kml"));
                zos.write(document.getBytes(Charsets.UTF_8));
                zos.closeEntry();

                // This entry name must equal the ralbemex.manifest value written into the
                // document's ExtendedData.
                zos.putNextEntry(new ZipEntry("ralbemex/manifest.json"));
                // The manifest is streamed straight into the open zip entry through a writer over
                // the ZipOutputStream, not built as a string first. The byte buffer is taken from
                // the writer up front so the finally block can return it to its pool.
                JsonCodec json = (JsonCodec) this.third;
                OutputStreamSink sink = new OutputStreamSink(zos);
                Dispatcher2 serializer = (Dispatcher2) BackupManifestV2.Companion.serializer();
                JsonStreamWriter writer = new JsonStreamWriter(sink);
                byte[] byteBuffer = (byte[]) writer.byteBuffer;
                try {
                    JsonEncoding.encodeByWriter(json, writer, serializer, manifest);
                } finally {
                    // hand the writer's buffers back to their pools
                    writer.release();
                    CharArrayPool charPool = CharArrayPools.INSTANCE;
                    char[] charBuffer = (char[]) writer.charBuffer;
                    charPool.release(charBuffer);
                    ByteArrayPool bytePool = ByteArrayPools.INSTANCE;
                    bytePool.release(byteBuffer);
                }
                zos.closeEntry();

                // Lazily walks the features, maps each through ExpressionFunction 12 into an
                // iterable, flattens the results and keeps the items that ExpressionFunction 13
                // selects; each item it yields is read as a BackupPhoto.
                IteratorProvider photoSequence = new MappedSequence(new IterableSequence(finalFeatures, (byte) 1),
                    new ExpressionFunction((byte) 12), IterableIteratorFunction.INSTANCE);
                AbstractIterator it = new SelectingIterator(photoSequence.iterator(), new ExpressionFunction((byte) 13));

                while (it.hasNext()) {
                    BackupPhoto photo = (BackupPhoto) it.next();
                    // The stored relative path is resolved by the photo store. A missing or empty
                    // file aborts the whole export with IllegalArgumentException, so no archive is
                    // returned without one of these photos.
                    File src = ((MarkerPhotoStore) this.second).resolveSafePath(findPhotoFile(photo));
                    if (!src.isFile() || src.length() <= 0L) {
                        throw new IllegalArgumentException("Marker photo is missing: " + photo.uuid);
                    }
                    zos.putNextEntry(new ZipEntry(photo.archivePath));
                    // Each photo is copied byte for byte into its entry, and its input stream is
                    // closed before the entry is.
                    try (FileInputStream fis = new FileInputStream(src)) {
                        BoundsUtils.copy(fis, zos);
                    }
                    zos.closeEntry();
                }
            } catch (Throwable t) {
                // try-with-resources closes the zip stream before this catch runs, so the partial
                // file can be deleted before the original exception is rethrown.
                kmzFile.delete();
                throw t;
            }
            return kmzFile;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Appends params as a query string. Values are URL-encoded as UTF-8, so a space becomes +;
     * keys are written as given; a null value yields key= with nothing after it. Pair order
     * follows HashMap iteration, which is unspecified. Empty params return baseUrl unchanged. If
     * baseUrl already contains ?, the pairs are joined with &: base?a=1 plus b=c d gives
     * base?a=1&b=c+d, and base?a=1& gets no second &.
     */
    public static String buildUrl(String baseUrl, HashMap<String, String> params) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();

        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        if (iterator.hasNext()) {
            Map.Entry<String, String> firstEntry = iterator.next();
            query.append(firstEntry.getKey()).append("=")
                .append(firstEntry.getValue() != null ? URLEncoder.encode(firstEntry.getValue(), "UTF-8") : "");
        }
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            query.append("&").append(entry.getKey()).append("=")
                .append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");
        }

        String encodedQuery = query.toString();
        if (encodedQuery.isEmpty()) return baseUrl;

        if (baseUrl.contains("?")) {
            return baseUrl + (baseUrl.endsWith("&") ? encodedQuery : "&" + encodedQuery);
        }

        return HashUtils.concat(baseUrl, "?", encodedQuery);
    }

    /**
     * Asks each parser in turn and returns the first type other than UNKNOWN, or UNKNOWN when no
     * parser recognises the header or the list is empty. For the file-descriptor kind, first holds
     * the pool, second the parsers and third the rewinder; for kind 9, first holds the wrapped
     * stream, second the pool and third the parsers.
     */
    @Override
    public ImageHeaderParser$ImageType getImageType() throws IOException {
        switch (kind) {
            default: {
                List<ImageTypeParser> parsers = (List<ImageTypeParser>) second;
                ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) third;
                HeaderParserArrayPool byteArrayPool = (HeaderParserArrayPool) first;

                for (int i = 0, size = parsers.size(); i < size; i++) {
                    ImageTypeParser parser = parsers.get(i);
                    PooledBufferedInputStream pis = null;
                    ImageHeaderParser$ImageType type;
                    try {
                        // Each parser gets a fresh buffered stream over the descriptor rewound to
                        // the start, and the finally block returns its buffer to the pool. The
                        // extra rewind afterwards leaves the descriptor at offset zero for the
                        // next parser or caller.
                        pis = new PooledBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                        type = parser.getType(pis);
                    } finally {
                        if (pis != null) {
                            pis.releaseBuffer();
                        }
                        rewinder.rewindAndGet();
                    }
                    if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                        return type;
                    }
                }

                return ImageHeaderParser$ImageType.UNKNOWN;
            }
            case 9: {
                PooledBufferedInputStream wrapperStream2 = (PooledBufferedInputStream) ((TypedWrapper) first).target;
                // The shared stream is reset to its mark before delegating, so parsing starts at
                // the header.
                wrapperStream2.reset();
                return ParcelReader2.getType((List) third, wrapperStream2, (HeaderParserArrayPool) second);
            }
        }
    }

    /**
     * Builder setter used by buildResult; a null argument is reported and first is left unchanged.
     */
    public void setArch(String arch) {
        if (arch == null) {
            Preconditions.reportNull("Null arch");
            return;
        }
        first = arch;
    }

    /**
     * Kind 9 decodes from the wrapped stream after a reset. Other kinds rewind the descriptor and
     * decode it directly, except on API 34 when hardware bitmaps are allowed and the image has
     * alpha. In that case the image is decoded as ARGB_8888 and then copied into a hardware
     * bitmap. If hasAlpha throws IOException, the direct path is taken.
     */
    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        try {
            switch (kind) {
                case 9:
                    Bitmap result;
                    PooledBufferedInputStream wrapperStream2 = (PooledBufferedInputStream) ((TypedWrapper) first).target;
                    wrapperStream2.reset();
                    result = PendingIntentHelper.decodeStream(wrapperStream2, options, this);
                    return result;
            }

            ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) third;
            Bitmap result = null;
            FileDescriptor fileDescriptor = rewinder.rewindAndGet().getFileDescriptor();
            if (Build.VERSION.SDK_INT != 34 || !CommonUtils2.canUseHardwareBitmap(options)) {
                return BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
            }

            boolean hasAlpha;
            try {
                hasAlpha = this.hasAlpha();
            } catch (IOException e) {
                hasAlpha = false;
            }
            if (!hasAlpha) {
                return BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
            }

            // decode into a software bitmap first, then convert it back
            Bitmap.Config originalConfig = options.inPreferredConfig;
            // The software path requires the caller to have asked for HARDWARE. The finally block
            // sets the option back to HARDWARE, so options leave this method as they came in.
            ScopeFactory.checkArgument("", (originalConfig == Bitmap.Config.HARDWARE));
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            try {
                Bitmap softwareBitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
                if (softwareBitmap != null) {
                    try {
                        // The software bitmap is recycled after the copy whether or not the copy
                        // succeeds, and a null software decode leaves result null.
                        result = PendingIntentHelper.copyToHardware(softwareBitmap);
                    } finally {
                        softwareBitmap.recycle();
                    }
                }
            } finally {
                options.inPreferredConfig = Bitmap.Config.HARDWARE;
            }
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Traversal callbacks that print a node through the printer in second with the output settings
     * in third. bindItem writes an element's closing part, while bindLayout and bindHolder write
     * the opening part.
     */
    public void bindItem(Element element, int i) {
        element.outerHtmlTail((HTMLPrinter) second, (ParserOptions) third);
    }

    public void bindLayout(Element element, int i) {
        element.outerHtmlHead((HTMLPrinter) second, (ParserOptions) third);
    }

    /**
     * Draws one straight, non-geodesic segment at zIndex 50, below the labels at 100, and stores
     * its handle in second so clearAll can remove it.
     */
    public void addGridLine(LatLng start, LatLng end, int color, float width) {
        MultiRoleHolder mapView = (MultiRoleHolder) first;
        PolylineOptions opts = new PolylineOptions();
        LatLng[] points = {start, end};
        Collections.addAll(opts.points, points);
        opts.color = color;
        opts.width = width;
        opts.geodesic = false;
        opts.zIndex = 50.0F;
        PolylineHandle line = mapView.addPolyline(opts);
        ((ArrayList) second).add(line);
    }

    /**
     * Draws the grid for one scale over the visible bounds, then labels each cell if the zoom is
     * high enough. level.maxScale is the longitude step and level.minScale the latitude step. The
     * bounds are widened outward to whole steps: longitudes 13.2 to 14.7 with step 0.5 give
     * startLon 13.0 and endLon 15.0.
     */
    public void addGridMarkers(LatLngBounds bounds, ThresholdLevel level) {
        MultiRoleHolder mapView = (MultiRoleHolder) first;
        double minLon = bounds.southwest.longitude;
        double maxLon = bounds.northeast.longitude;
        double minLat = bounds.southwest.latitude;
        double maxLat = bounds.northeast.latitude;

        double gridLonSize = level.maxScale;
        float lineWidth = level.strokeWidth;
        int lineColor = level.color;

        double startLon = Math.floor(minLon / gridLonSize) * gridLonSize;
        double endLon = Math.ceil(maxLon / gridLonSize) * gridLonSize;
        double gridLatSize = level.minScale;
        double startLat = Math.floor(minLat / gridLatSize) * gridLatSize;
        double endLat = Math.ceil(maxLat / gridLatSize) * gridLatSize;

        // The 1e-9 tolerance keeps the last meridian even when repeated addition lands a hair
        // above endLon; in the example above, lines fall at 13, 13.5, 14, 14.5 and 15.
        for (double lon = startLon; lon <= endLon + 1e-9; lon += gridLonSize) {
            addGridLine(new LatLng(startLat, lon), new LatLng(endLat, lon), lineColor, lineWidth);
        }

        for (double lat = startLat; lat <= endLat + 1e-9; lat += gridLatSize) {
            addGridLine(new LatLng(lat, startLon), new LatLng(lat, endLon), lineColor, lineWidth);
        }

        // sheet labels only appear once the map is zoomed in far enough for the scale
        float zoom = mapView.getCameraPosition().zoom;
        boolean shouldAddMarkers;
        // Uses the same zoom steps, 4, 6, 8 and 11, that updateGridForZoom uses to choose a level.
        switch (level.ordinal()) {
            case 0:
                shouldAddMarkers = zoom >= 4.0F;
                break;
            case 1:
                shouldAddMarkers = zoom >= 6.0F;
                break;
            case 2:
                shouldAddMarkers = zoom >= 8.0F;
                break;
            case 3:
                shouldAddMarkers = zoom >= 11.0F;
                break;
            default:
                WhenErrors.noBranchMatched();
                return;
        }

        if (!shouldAddMarkers) return;

        // Cells are visited by their south-west corners. The strict less-than with tolerance gives
        // the example four labelled columns and no cell starting at 15.0. Each label is computed
        // at the cell centre, so floating drift in lat and lon cannot tip it into a neighbouring
        // sheet.
        for (double lat = startLat; lat < endLat - 1e-9; lat += gridLatSize) {
            for (double lon = startLon; lon < endLon - 1e-9; lon += gridLonSize) {
                double centerLat = gridLatSize / 2.0 + lat;
                double centerLon = gridLonSize / 2.0 + lon;
                String label;
                switch (level.ordinal()) {
                    case 0:
                        label = getGridCode(centerLat, centerLon);
                        break;
                    case 1: {
                        String base = getGridCode(centerLat, centerLon);
                        double latBand = Math.floor(centerLat / 4.0) * 4.0;
                        double lonBand = Math.floor((centerLon + 180.0) / 6.0) * 6.0 - 180.0;
                        String suffix;
                        // Halves the 4° by 6° cell each way: north-west is A, north-east B,
                        // south-west C and south-east D.
                        if (centerLat >= latBand + 2.0 && centerLon >= lonBand + 3.0) {
                            suffix = "B";
                        } else if (centerLat >= latBand + 2.0) {
                            suffix = "A";
                        } else if (centerLon >= lonBand + 3.0) {
                            suffix = "D";
                        } else {
                            suffix = "C";
                        }
                        label = HashUtils.concat(base, "-", suffix);
                        break;
                    }
                    case 2:
                        label = getGridName(centerLat, centerLon);
                        break;
                    case 3: {
                        // rowCenter and colCenter hold the sheet's south and west edges, so adding
                        // half a sheet, 1/6° and 0.25°, gives its midlines. Quadrants are numbered
                        // 1 north-west, 2 north-east, 3 south-west and 4 south-east, and the
                        // number is appended to the sheet name.
                        String code = getGridName(centerLat, centerLon);
                        double latBand = Math.floor(centerLat / 4.0) * 4.0;
                        double lonStart = Math.floor((centerLon + 180.0) / 6.0) * 6.0 - 180.0;
                        int col = MathUtils.coerceIn((int) Math.floor((centerLon - lonStart) / 0.5), 0, 11);
                        int row = MathUtils.coerceIn((int) Math.floor((centerLat - latBand) / 0.3333333333333333), 0, 11);
                        double rowCenter = row * 0.3333333333333333 + latBand;
                        double colCenter = col * 0.5 + lonStart;
                        boolean upperHalf = centerLat >= rowCenter + 0.16666666666666666;
                        boolean rightHalf = centerLon >= colCenter + 0.25;
                        int quadrant = upperHalf ? (rightHalf ? 2 : 1) : (rightHalf ? 4 : 3);
                        label = code + "-" + quadrant;
                        break;
                    }
                    default:
                        WhenErrors.noBranchMatched();
                        return;
                }

                LatLng position = new LatLng(centerLat, centerLon);
                float labelSize = level.textSize;
                // FIFTY_K labels are drawn in blue-violet and labels at every other level in
                // orange.
                int textColor = (level == ThresholdLevel.FIFTY_K) ? Color.rgb(80, 40, 220) : Color.rgb(220, 80, 0);

                MarkerOptions opts = new MarkerOptions();
                opts.position = position;

                Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                textPaint.setColor(textColor);
                textPaint.setTextSize(labelSize);
                textPaint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD));
                textPaint.setTextAlign(Paint.Align.CENTER);

                // A white stroked copy of the text, one ninth of the text size wide, is drawn
                // first and the filled text on top of it, giving a halo around the glyphs.
                Paint outlinePaint = new Paint(textPaint);
                outlinePaint.setStyle(Paint.Style.STROKE);
                outlinePaint.setStrokeWidth(labelSize / 9.0F);
                outlinePaint.setColor(Color.WHITE);

                // The bitmap is the text width plus 32 px wide and 1.7 times the text size tall.
                // Because ascent is negative, subtracting the mean of ascent and descent centres
                // the glyphs vertically. For size 30, ascent −28 and descent 7, the height is 51
                // and y = 25.5 + 10.5 = 36.
                int width = (int) textPaint.measureText(label) + 32;
                int height = (int) (labelSize * 1.7F);

                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);
                float x = width / 2.0F;
                float y = height / 2.0F - (textPaint.ascent() + textPaint.descent()) / 2.0F;

                canvas.drawText(label, x, y, outlinePaint);
                canvas.drawText(label, x, y, textPaint);

                opts.icon = ResultUtils.fromBitmap(bitmap);
                // Anchoring at the middle places the label's centre on the cell centre, and zIndex
                // 100 keeps it above the grid lines.
                opts.anchorU = 0.5F;
                opts.anchorV = 0.5F;
                opts.zIndex = 100.0F;

                MapsMarker marker = mapView.addMarker(opts);
                // Only markers the map actually returned are kept for later removal.
                if (marker != null) {
                    ((ArrayList) third).add(marker);
                }
            }
        }
    }

    /**
     * Removes every grid line and label from the map, then empties both lists so the next redraw
     * starts from nothing; refresh and updateGridForZoom rely on this.
     */
    public void clearAll() {
        ArrayList markers = (ArrayList) third;
        ArrayList lines = (ArrayList) second;
        for (PolylineHandle line : (ArrayList<PolylineHandle>) lines) {
            line.remove();
        }
        for (MapsMarker marker : (ArrayList<MapsMarker>) markers) {
            marker.remove();
        }
        lines.clear();
        markers.clear();
    }

    /**
     * Only clears the grid; unlike refreshMap it draws nothing new.
     */
    public void refresh() {
        clearAll();
    }

    /**
     * Delegates to the writer in first, with second as the source and third as options, and
     * returns what the writer reports.
     */
    public boolean downloadFile(File file) {
        return ((FileWriteHandler) first).writeFile(this.second, file, (OptionsMap) this.third);
    }

    /**
     * Adds a request header, not a query parameter: fetchUrl sends the entries of third as request
     * properties, while second holds the query parameters. A repeated key replaces the earlier
     * value.
     */
    public void addParam(String key, String value) {
        ((HashMap) third).put(key, value);
    }

    public List getList() {
        return (List) second;
    }

    /**
     * Same pattern as setArch, filling third; setLibraryName below fills second.
     */
    public void setBuildId(String buildId) {
        if (buildId == null) {
            Preconditions.reportNull("Null buildId");
            return;
        }
        third = buildId;
    }

    public void setLibraryName(String libraryName) {
        if (libraryName == null) {
            Preconditions.reportNull("Null libraryName");
            return;
        }
        second = libraryName;
    }

    /**
     * Returns true as soon as any parser reports alpha, and false otherwise, including for an
     * empty parser list. The slot layout for each kind is the same as in getImageType.
     */
    @Override
    public boolean hasAlpha() throws IOException {
        switch (kind) {
            default: {
                List<ImageTypeParser> parsers = (List<ImageTypeParser>) second;
                ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) third;
                HeaderParserArrayPool byteArrayPool = (HeaderParserArrayPool) first;

                for (int i = 0, size = parsers.size(); i < size; i++) {
                    ImageTypeParser parser = parsers.get(i);
                    PooledBufferedInputStream pis = null;
                    boolean hasAlpha;
                    try {
                        pis = new PooledBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                        hasAlpha = parser.hasAlpha(pis, byteArrayPool);
                    } finally {
                        if (pis != null) {
                            pis.releaseBuffer();
                        }
                        rewinder.rewindAndGet();
                    }
                    if (hasAlpha) {
                        return true;
                    }
                }
                return false;
            }
            case 9: {
                List<ImageTypeParser> parsers = (List<ImageTypeParser>) third;
                PooledBufferedInputStream wrapperStream2 = (PooledBufferedInputStream) ((TypedWrapper) first).target;
                wrapperStream2.reset();
                HeaderParserArrayPool byteArrayPool = (HeaderParserArrayPool) second;
                // allow up to 5 MB to be re-read after each parser
                wrapperStream2.mark(5242880);
                // The stream is reset to that mark after every parser, so each parser reads from
                // the header again.
                for (int i = 0, size = parsers.size(); i < size; i++) {
                    ImageTypeParser parser = parsers.get(i);
                    boolean hasAlpha;
                    try {
                        hasAlpha = parser.hasAlpha(wrapperStream2, byteArrayPool);
                    } finally {
                        wrapperStream2.reset();
                    }
                    if (hasAlpha) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    /**
     * Returns the first orientation other than −1 reported by the parsers; −1 means no parser
     * could tell.
     */
    @Override
    public int getOrientation() throws IOException {
        switch (kind) {
            default: {
                List<ImageTypeParser> parsers = (List<ImageTypeParser>) second;
                ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) third;
                HeaderParserArrayPool byteArrayPool = (HeaderParserArrayPool) first;

                for (int i = 0, size = parsers.size(); i < size; i++) {
                    ImageTypeParser parser = parsers.get(i);
                    PooledBufferedInputStream pis = null;
                    int orientation;
                    try {
                        pis = new PooledBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                        orientation = parser.getOrientation(pis, byteArrayPool);
                    } finally {
                        if (pis != null) {
                            pis.releaseBuffer();
                        }
                        rewinder.rewindAndGet();
                    }
                    if (orientation != -1) {
                        return orientation;
                    }
                }
                return -1;
            }
            case 9: {
                PooledBufferedInputStream wrapperStream2 = (PooledBufferedInputStream) ((TypedWrapper) first).target;
                wrapperStream2.reset();
                return ParcelReader2.getOrientation((List) third, wrapperStream2, (HeaderParserArrayPool) second);
            }
        }
    }

    /**
     * Starts a new line in the printer and indents it by i spaces, capped at 30. Widths 0 to 20
     * use the precomputed Indents.SPACES entry and larger ones build the string, so 25 gives 25
     * spaces and 40 gives 30. A negative i is rejected by Checks.checkArgument.
     */
    public void writeIndent(int i) {
        HTMLPrinter xmlWriter = ((HTMLPrinter) second).append('\n');
        String[] spaces = Indents.SPACES;
        int j = 0;
        Checks.checkArgument("width must be >= 0", i >= 0);
        int width = Math.min(i, 30);
        String indent;
        if (width < 21) {
            indent = Indents.SPACES[width];
        } else {
            char[] buffer = new char[width];
            for (; j < width; j++) {
                buffer[j] = ' ';
            }
            indent = String.valueOf(buffer);
        }
        xmlWriter.append(indent);
    }

    /**
     * Called as traversal leaves a node; only elements have a closing part to print.
     */
    @Override
    public void onItemChanged(ListItemNode viewHolder, int i) {
        if (viewHolder instanceof Element) {
            this.bindItem((Element) viewHolder, i);
        }
    }

    /**
     * Writes a text node's content escaped for the output settings in third, passing i with its
     * lowest bit set as the mode.
     */
    public void bindRow(TextNode d, int i, int i2) {
        Entities.escape((HTMLPrinter) this.second, d.getText(), (ParserOptions) this.third, i | 1);
    }

    /**
     * Serialises the value with the strategy in second through the JSON encoder in third, then
     * wraps the string as a request body of the media type in first.
     */
    @Override
    public Object transform(Object obj) {
        ActionHolder convertPayload = (ActionHolder) this.third;
        MediaType mediaType = (MediaType) this.first;
        SerializationStrategy kSerializer = (SerializationStrategy) this.second;
        String serialized = convertPayload.delegate.encodeToString(kSerializer, obj);
        return RequestBody.Companion.create(serialized, mediaType);
    }

    /**
     * Builds the cached task when second holds a cache and the direct task otherwise; both get the
     * executor from first and the extras list from third.
     */
    public RequestTask createTask(RequestContext context, ResponseCallback callback) {
        RequestCache cache = (RequestCache) this.second;
        RequestExecutor executor = (RequestExecutor) this.first;
        List extras = (List) this.third;
        if (cache != null) {
            return new CachedRequestTask(context, executor, cache, callback, extras);
        }
        return new DirectRequestTask(context, executor, callback, extras);
    }

    /**
     * Returns the mapping only when all three strings are set. Otherwise it reports an error
     * naming each missing field, so with only libraryName set the message ends with arch buildId,
     * and then returns null.
     */
    public BuildIdMapping buildResult() {
        String arch = (String) this.first;
        if (arch != null) {
            String libName = (String) this.second;
            if (libName != null) {
                String buildId = (String) this.third;
                if (buildId != null) {
                    return new BuildIdMapping(arch, libName, buildId);
                }
            }
        }

        StringBuilder builder = new StringBuilder();
        if ((String) this.first == null) {
            builder.append(" arch");
        }
        if ((String) this.second == null) {
            builder.append(" libraryName");
        }
        if ((String) this.third == null) {
            builder.append(" buildId");
        }
        Preconditions.reportError(HashUtils.join("Missing required properties:", builder));
        return null;
    }

    /**
     * Chooses the back-callback strategy by platform level: API 34 and above gets
     * BackCallbackFactory, API 33 gets BackCallbackRegistrar2, and older levels get none, which
     * leaves first null.
     */
    public KmlExporter(ViewCallback pendingCallback, View anchorView) {
        kind = 13;
        Object strategy;
        if (Build.VERSION.SDK_INT >= 34) {
            strategy = new BackCallbackFactory();
        } else {
            if (Build.VERSION.SDK_INT >= 33) {
                strategy = new BackCallbackRegistrar2();
            } else {
                strategy = null;
            }
        }
        first = strategy;
        second = pendingCallback;
        third = anchorView;
    }

    /**
     * Runs one step of a chained sign-in exchange, with kind choosing the step. The default branch
     * and kind 26 send a request and create a callback instance of kind 27 or 25 to receive the
     * reply. Kinds 24 and 25 turn a token reply into a credential and fetch account info. Kind 27
     * hands the sign-in reply to the adapter.
     */
    @Override
    public void onSessionEvent(ChainableSetter response) {
        switch (kind) {
            default: {
                zzaia credential = (zzaia) response;
                zzajg request = (zzajg) this.first;
                // The request is flagged and given the credential's access token; checkNotEmpty
                // rejects an empty token before it is stored.
                request.implements_ = true;
                String idToken = credential.accessToken;
                Preconditions5.checkNotEmpty(idToken);
                request.idToken = idToken;
                AuthRpcConfig gsResponse = (AuthRpcConfig) ((ConnectionCallbacksAdapter) this.third).delegate;
                // The callback holds this instance as both second and third. Its onMessage
                // forwards errors back here, and its third's third reaches the
                // ConnectionCallbacksAdapter this instance holds. The reply is handled as kind 27.
                KmlExporter gsCallback = new KmlExporter(this, (TaskDispatcher) this.second, this, (byte) 27, false);

                BaseEndpoint repo = (AuthEndpoint) gsResponse.accountService;
                CoroutineUtils.sendRequest(repo.buildUrl("/verifyAssertion", (String) gsResponse.apiKey), request, gsCallback,
                        new SignInResponse(), (SocketConnection) repo.connection);
                return;
            }
            case 24: {
                IdTokenResponse irFactory = (IdTokenResponse) response;
                // The credential is built from the reply's id token, refresh token and lifetime,
                // and password is passed as the sign-in method name.
                zzaia credential = new zzaia(irFactory.idToken, irFactory.refreshToken, Long.valueOf(irFactory.expiresIn));
                ((ConnectionCallbacksAdapter) this.third).getAccountInfo(credential, null, "password", Boolean.FALSE, null, (TaskDispatcher) this.first, this);
                return;
            }
            case 25: {
                TaskDispatcher solution = (TaskDispatcher) this.first;
                PhoneAuthInfo sessionInfo = (PhoneAuthInfo) response;

                // A non-empty temporary proof skips the account lookup: the dispatcher receives
                // status 17025 with a phone credential that carries the number and the proof.
                // Otherwise the tokens become a credential, and account info is fetched with phone
                // as the method and the reply's new-user flag.
                if (!TextUtils.isEmpty(sessionInfo.temporaryProof)) {
                    Status verificationStatus = new Status(17025, null, null, null);
                    String phoneNumber = sessionInfo.phoneNumber;
                    String temporaryProof = sessionInfo.temporaryProof;
                    solution.onCredentialResult(verificationStatus, new PhoneAuthCredential(null, null, phoneNumber, temporaryProof, true));
                } else {
                    zzaia credential = new zzaia(sessionInfo.idToken, sessionInfo.refreshToken, Long.valueOf(sessionInfo.expiresIn));
                    // The kind 26 instance stored in second becomes the callback for this lookup,
                    // so its onMessage also handles errors from this step.
                    ConnectionCallbacksAdapter credManager = (ConnectionCallbacksAdapter) ((KmlExporter) this.third).third;
                    credManager.getAccountInfo(credential, null, "phone", sessionInfo.isNewUser, null, solution, (KmlExporter) this.second);
                }
                return;
            }
            case 26: {
                zzaia credential = (zzaia) response;
                PhoneAuthInfo verificationRequest = (PhoneAuthInfo) this.first;
                // The access token is copied into the verification request before it is sent.
                verificationRequest.idToken = credential.accessToken;

                AuthRpcConfig gsResponse = (AuthRpcConfig) ((ConnectionCallbacksAdapter) this.third).delegate;
                // Same pattern as the default branch: the reply is handled as kind 25, which
                // reaches the ConnectionCallbacksAdapter through its third.
                KmlExporter gsCallback = new KmlExporter(this, (TaskDispatcher) this.second, this, (byte) 25, false);

                BaseEndpoint repo = (AuthEndpoint) gsResponse.accountService;
                CoroutineUtils.sendRequest(repo.buildUrl("/verifyPhoneNumber", (String) gsResponse.apiKey), verificationRequest,
                        gsCallback, new PhoneAuthInfo(), (SocketConnection) repo.connection);
                return;
            }
            case 27: {
                SignInResponse rmFactory = (SignInResponse) response;
                ConnectionCallbacksAdapter.dispatchRequest((ConnectionCallbacksAdapter) ((KmlExporter) this.third).third, rmFactory,
                        (TaskDispatcher) this.first, this);
                return;
            }
        }
    }

    /**
     * Builds the exporter: first is the cache directory writeKmz writes under, second the photo
     * store that resolves photo paths, and third the JSON codec that encodes the manifest.
     */
    public KmlExporter(Context context, int i) {
        kind = 11;
        MarkerPhotoStore photoLoader = new MarkerPhotoStore(Objects.requireNonNull(context.getApplicationContext()));
        JsonCodec json = JsonFactory.create(new ExpressionFunction((byte) 11));
        File cacheDir = context.getApplicationContext().getCacheDir();
        this.first = cacheDir;
        second = photoLoader;
        third = json;
    }

    public KmlExporter(boolean flag) {
        kind = 3;
    }

    /**
     * Stores the collected list in the holder's primary map under the key in first, but only when
     * the list has entries, so an empty collection leaves any earlier mapping in place.
     */
    public void flushListeners() {
        ArrayList pending = (ArrayList) second;
        if (!pending.isEmpty()) {
            ((HashMap) ((ViewStateHolder2) this.third).primary)
                    .put((StorageKey) this.first, pending);
        }
    }

    public void bindHolder(LeafNode leafNode, int i) {
        leafNode.outerHtmlHead((HTMLPrinter) this.second, (ParserOptions) this.third);
    }

    /**
     * Called as traversal enters a node. A node whose class is exactly TextNode, not a subclass,
     * is written as escaped text; elements write their opening part; any other node is handled as
     * a LeafNode.
     */
    @Override
    public void onItemInserted(ListItemNode viewHolder, int i) {
        if (viewHolder.getClass() == TextNode.class) {
            this.bindRow((TextNode) viewHolder, 0, i);
        } else if (viewHolder instanceof Element) {
            this.bindLayout((Element) viewHolder, i);
        } else {
            this.bindHolder((LeafNode) viewHolder, i);
        }
    }

    /**
     * Keeps the element, its values, and in third the parent instance that getParent returns.
     */
    public KmlExporter(ClassDescriptor2 element, List values, KmlExporter parent) {
        kind = 14;
        this.first = element;
        second = values;
        third = parent;
    }

    public KmlExporter(ClassInfo classInfo, Method[] method, Method clone) {
        kind = 21;
        this.first = classInfo;
        second = method;
        third = clone;
    }

    private void placeholder() {
    }

    /**
     * Performs one HTTPS GET to the URL in first, with second as query parameters and third as
     * headers and a 10 s connect and read timeout, then reads the whole body as UTF-8 in 8 KB
     * chunks. HttpURLConnection.getInputStream throws for error statuses, so a 4xx or 5xx reply
     * leaves as an IOException rather than a ServerResponse. The finally block closes the stream
     * and the connection.
     */
    public ServerResponse fetchUrl() throws IOException {
        InputStream inputStream = null;
        int responseCode = -1;
        String response = null;
        HttpsURLConnection httpsConnection = null;

        if (!(Boolean) new setStrictModeEnabled().invoke()) {
            Thread.currentThread().getName();
        }

        try {
            String url = buildUrl((String) first, (HashMap<String, String>) second);
            URL urlInstance = new URL(url);
            httpsConnection = (HttpsURLConnection) urlInstance.openConnection();
            httpsConnection.setReadTimeout(10000);
            httpsConnection.setConnectTimeout(10000);
            httpsConnection.setRequestMethod("GET");
            for (Map.Entry<String, String> entry : ((HashMap<String, String>) third).entrySet()) {
                httpsConnection.addRequestProperty(entry.getKey(), entry.getValue());
            }
            httpsConnection.connect();

            responseCode = httpsConnection.getResponseCode();

            inputStream = httpsConnection.getInputStream();
            if (inputStream != null) {
                Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder sb = new StringBuilder();
                int read;

                while ((read = reader.read(buffer)) != -1) {
                    sb.append(buffer, 0, read);
                }
                response = sb.toString();
            }

        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsConnection != null) {
                httpsConnection.disconnect();
            }
        }

        ServerResponse serverResponse = new ServerResponse(responseCode, response);
        return serverResponse;
    }

    /**
     * Redraws the grid for the current camera, the same as updateGridForZoom.
     */
    public void refreshMap() {
        updateGridForZoom();
    }

    /**
     * Error path of the sign-in chain. The default branch and kind 26 turn the message into a
     * Status and fail the dispatcher in second. Kind 24 forwards it to its builder. Kinds 25 and
     * 27 forward it to the instance that created them, stored in second, which handles it under
     * its own kind.
     */
    @Override
    public void onMessage(String message) {
        switch (kind) {
            default: {
                TaskDispatcher solution = (TaskDispatcher) this.second;
                Status status = Features.statusFromMessage(message);
                solution.onFailure2(status);
                return;
            }
            case 24:
                ((RequestBuilder2) this.second).onMessage(message);
                return;
            case 25:
                ((KmlExporter) this.second).onMessage(message);
                return;
            case 26: {
                Status status2 = Features.statusFromMessage(message);
                TaskDispatcher solution2 = (TaskDispatcher) this.second;
                solution2.onFailure2(status2);
                return;
            }
            case 27:
                ((KmlExporter) this.second).onMessage(message);
                return;
        }
    }

    /**
     * Puts parent in third, which is how each sign-in callback reaches the instance that created
     * it.
     */
    public KmlExporter(Object parent, Object first, Object second, byte kind, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        third = parent;
    }

    public KmlExporter(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public KmlExporter getParent() {
        return (KmlExporter) third;
    }

    /**
     * Clears what was drawn, then picks one scale from the camera zoom; zoom 9.5, for example,
     * selects HUNDRED_K. Below zoom 4 nothing is drawn, so the map is left without a grid.
     */
    public void updateGridForZoom() {
        clearAll();
        MultiRoleHolder mapView = (MultiRoleHolder) first;
        float zoom = mapView.getCameraPosition().zoom;
        LatLngBounds bounds = mapView.getProjection().getVisibleRegion().latLngBounds;

        if (zoom >= 11.0F) {
            addGridMarkers(bounds, ThresholdLevel.FIFTY_K);
        } else if (zoom >= 8.0F) {
            addGridMarkers(bounds, ThresholdLevel.HUNDRED_K);
        } else if (zoom >= 6.0F) {
            addGridMarkers(bounds, ThresholdLevel.FIVE_HUNDRED_K);
        } else if (zoom >= 4.0F) {
            addGridMarkers(bounds, ThresholdLevel.MILLION);
        }

    }

    /**
     * For kind 9, caps the mark limit at the buffer's current size while holding the stream's
     * lock, so later reads stop enlarging the buffer; other kinds do nothing.
     */
    @Override
    public void stopGrowingBuffers() {
        switch (kind) {
            case 9:
                PooledBufferedInputStream wrapperStream = (PooledBufferedInputStream) ((TypedWrapper) first).target;
                synchronized (wrapperStream) {
                    wrapperStream.markLimit = wrapperStream.buf.length;
                }
                break;
        }
    }

    /**
     * Each call keeps its runnable in third and posts it at the front of the queue of the
     * main-looper handler that the kind 17 constructor put in second.
     */
    public void postUpdate(LifecycleEvent update) {
        SwipeDismissRunnable pending = (SwipeDismissRunnable) this.third;
        // finish the previous update before queueing the new one
        if (pending != null) {
            pending.run();
        }
        SwipeDismissRunnable next = new SwipeDismissRunnable((LifecycleRegistry2) first, update);
        this.third = next;
        ((Handler) second).postAtFrontOfQueue(next);
    }

    /**
     * Delegates to the binding factory held as the holder's secondary, passing along the list in
     * second.
     */
    @Override
    public ArgumentVisitor create(ClassRef key, AnnotationWrapper options) {
        return ((BindingFactory) ((ViewStateHolder2) third).secondary).create(key, options, (ArrayList) second);
    }

    /**
     * first keeps the given entry and second a clone of it, so the two can later differ; third
     * starts as an empty list.
     */
    public KmlExporter(NamedEntry value) {
        kind = 23;
        first = value;
        second = value.clone();
        third = new ArrayList<>();
    }

    public ClassDescriptor2 getDescriptor() {
        return (ClassDescriptor2) first;
    }

    public KmlExporter(Context context, LocationManager locationManager) {
        kind = 19;
        third = new TwilightState();
        first = context;
        second = locationManager;
    }

    /**
     * Keeps only the registry, in third, whose cache registerListener updates.
     */
    public KmlExporter(TypeRegistry registry, ImageRequestBuilder options) {
        kind = 7;
        third = registry;
    }

    /**
     * Starts the pending list that flushListeners later stores under the key in first.
     */
    public KmlExporter(ViewStateHolder2 idResolver, StorageKey info) {
        kind = 2;
        third = idResolver;
        first = info;
        second = new ArrayList<>();
    }

    /**
     * Wraps the stream together with the pool so it can be marked and reset between parsers; the
     * pool must be non-null.
     */
    public KmlExporter(InputStream stream, ArrayList list, ArrayPool byteArrayPool) {
        kind = 9;
        ScopeFactory.checkNotNull(byteArrayPool, "Argument must not be null");
        second = byteArrayPool;
        third = list;
        first = new TypedWrapper(stream, byteArrayPool);
    }

    /**
     * Wraps the descriptor in a rewinder so every parse starts at offset zero.
     */
    public KmlExporter(ParcelFileDescriptor fileDescriptor, ArrayList list, ArrayPool byteArrayPool) {
        kind = 10;
        ScopeFactory.checkNotNull(byteArrayPool, "Argument must not be null");
        first = byteArrayPool;
        second = list;
        third = new ParcelFileDescriptorRewinder(fileDescriptor);
    }

    /**
     * Only kind 23 fills the slots, with two empty entries and an empty list; any other kind
     * leaves all three null.
     */
    public KmlExporter(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 23:
                first = new NamedEntry("", 0L, null);
                second = new NamedEntry("", 0L, null);
                third = new ArrayList<>();
                return;
            default:
                return;
        }
    }

    /**
     * Adds the helper in first to the set kept under the key in second in the registry cache,
     * creating the set on first use, all while holding the cache's lock. A null helper or an empty
     * key does nothing, and a helper already present is not added twice.
     */
    public void registerListener() {
        if (((DispatchHelper) first) == null || TextUtils.isEmpty((String) second)) return;
        synchronized (((TypeRegistry) third).cache) {
            Set listeners;
            if (((TypeRegistry) third).cache.containsKey((String) second)) {
                listeners = (Set) ((TypeRegistry) third).cache.get((String) second);
            } else {
                listeners = new HashSet<>();
                ((TypeRegistry) third).cache.put((String) second, listeners);
            }
            if (!listeners.contains((DispatchHelper) first)) {
                listeners.add((DispatchHelper) first);
            }
        }
    }

    /**
     * For kind 23 the value and every list entry are cloned, and the constructor clones the value
     * again for second, so the copy shares no NamedEntry with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        switch (kind) {
            default:
                break;
            case 23:
                NamedEntry originalValue = (NamedEntry) first;
                KmlExporter clone = new KmlExporter(originalValue.clone());
                for (NamedEntry value : (ArrayList<NamedEntry>) third) {
                    ((ArrayList) clone.third).add(value.clone());
                }
                return clone;
        }
        return super.clone();
    }

    static {
        lock = new byte[0];
    }

    /**
     * Pairs a lifecycle registry for the service with a handler on the main looper; postUpdate
     * posts through that handler.
     */
    public KmlExporter(SystemForegroundService systemForegroundService) {
        kind = 17;
        first = new LifecycleRegistry2(systemForegroundService, true);
        second = new Handler(Looper.getMainLooper());
    }

    /**
     * Holds the URL and query parameters for fetchUrl; third starts as an empty header map that
     * addParam fills.
     */
    public KmlExporter(String url, HashMap params) {
        kind = 8;
        first = url;
        second = params;
        third = new HashMap<>();
    }

    /**
     * Grid overlay over the given map: second collects the drawn lines and third the label
     * markers, both emptied by clearAll.
     */
    public KmlExporter(MultiRoleHolder map) {
        kind = 18;
        first = map;
        second = new ArrayList<>();
        third = new ArrayList<>();
    }

    /**
     * Each change-set array must already be initialised, and the first missing one is reported by
     * name through throwUninitializedProperty. first, second and third keep the deletion,
     * insertion and modification index arrays.
     */
    public KmlExporter(CollectionChangeSet changeSet) {
        kind = 12;
        int[] deletions = changeSet.deletionIndices;
        if (deletions == null) {
            ComposeParcelUtils.throwUninitializedProperty("deletionIndices");
            throw null;
        }
        first = deletions;

        int[] insertions = changeSet.insertionIndices;
        if (insertions == null) {
            ComposeParcelUtils.throwUninitializedProperty("insertionIndices");
            throw null;
        }
        second = insertions;

        int[] modifications = changeSet.modificationIndicesAfter;
        if (modifications == null) {
            ComposeParcelUtils.throwUninitializedProperty("modificationIndicesAfter");
            throw null;
        }
        third = modifications;

        Object[] deletionRanges = changeSet.deletionRanges;
        if (deletionRanges == null) {
            ComposeParcelUtils.throwUninitializedProperty("deletionRanges");
            throw null;
        }
        IndexRange2[] deletionRangeArray = (IndexRange2[]) deletionRanges;

        Object[] insertionRanges = changeSet.insertionRanges;
        if (insertionRanges == null) {
            ComposeParcelUtils.throwUninitializedProperty("insertionRanges");
            throw null;
        }
        IndexRange2[] insertionRangeArray = (IndexRange2[]) insertionRanges;

        Object[] modificationRanges = changeSet.modificationRangesAfter;
        if (modificationRanges == null) {
            ComposeParcelUtils.throwUninitializedProperty("modificationRangesAfter");
            throw null;
        }
        IndexRange2[] modificationRangeArray = (IndexRange2[]) modificationRanges;
    }

    /**
     * Throws any Throwable as unchecked. The cast to the type variable T is erased, so the
     * compiler accepts a checked exception without a throws clause and the exception passes
     * through unchanged. The declared return type lets callers write throw sneakyThrow(e) to end a
     * branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
