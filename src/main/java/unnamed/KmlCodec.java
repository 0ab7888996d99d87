package unnamed;

import android.text.Html;

import com.ralbemex.ralbemex.models.VMDraw;
import com.ralbemex.ralbemex.models.VMLocation;
import com.ralbemex.ralbemex.models.VMMarker;
import com.ralbemex.ralbemex.models.VMTrack;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public abstract class KmlCodec {

    public static final CookiePattern invalidXmlChars = new CookiePattern("[^\\u0009\\u000A\\u000D\\u0020-\\uD7FF\\uE000-\\uFFFD\\x{10000}-\\x{10FFFF}]");
    public static final MultiCaseFunction2 describer = new MultiCaseFunction2(2, DurationFormatter.DEFAULT, DurationFormatter.class,
            "describe", "describe(DJ)Ljava/lang/String;", 0, (byte) 9);
    public static final CookiePattern whitespace = new CookiePattern("\\s+");

    public static VMLocation parseCoordinate(String coordinate) {

        if (coordinate.length() == 0) return null;

        List<String> components = StringUtils.split(coordinate, new char[]{','});

        if (components.size() < 2) {
            CallbackRegistry.EMPTY_ENTRY.error("Coordinate token has less than 2 components: " + coordinate);
            return null;
        }

        try {
            double latitude = Double.parseDouble((String) components.get(0));
            double longitude = Double.parseDouble((String) components.get(1));
            VMLocation route = new VMLocation(
                    longitude,
                    latitude
            );
            String altitudeStr = (String) CollectionUtils.getOrNull(2, components);
            Double altitude = (altitudeStr != null) ? NumericStrings.parseDoubleOrNull(StringUtils.trim(altitudeStr).toString()) : null;
            // Non-finite altitudes are dropped
            if (altitude != null && !(Math.abs(altitude) <= Double.MAX_VALUE)) {
                altitude = null;
            }
            route.setAltitude(altitude);
            return route;
        } catch (NumberFormatException e) {
            CallbackRegistry.EMPTY_ENTRY.error(e, "Invalid number format in coordinate: " + coordinate);
            return null;
        }
    }

    public static String writeDraws(List<VMDraw> entries) {
        XmlSerializer serializer;
        try {
            serializer = XmlPullParserFactory.newInstance().newSerializer();
        } catch (XmlPullParserException e) {
            throw sneakyThrow(e);
        }
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);

            String layerName = "Vetus Maps Layer";
            writeKmlHeader(serializer, layerName);
            writeLineStyle(serializer);

            for (VMDraw entry : entries) {
                serializer.startTag(null, "name");
                serializer.text(entry.getTitle());
                serializer.endTag(null, "name");

                serializer.startTag(null, "description");
                serializer.text("");
                serializer.endTag(null, "description");

                serializer.startTag(null, "uuid");
                serializer.text(entry.getUuid());
                serializer.endTag(null, "uuid");

                List<VMTrack> tracks = entry.getLines();
                if (tracks != null) {
                    for (VMTrack track : tracks) {
                        serializer.startTag(null, "Placemark");

                        serializer.startTag(null, "name");
                        serializer.text(entry.getTitle());
                        serializer.endTag(null, "name");

                        serializer.startTag(null, "description");
                        serializer.endTag(null, "description");

                        serializer.startTag(null, "linetype");
                        serializer.text(entry.getDescription());
                        serializer.endTag(null, "linetype");

                        serializer.startTag(null, "uuid");
                        serializer.text(entry.getUuid());
                        serializer.endTag(null, "uuid");

                        serializer.startTag(null, "styleUrl");
                        serializer.text("#redPlaceline");
                        serializer.endTag(null, "styleUrl");

                        serializer.startTag(null, "LineString");

                        serializer.startTag(null, "tessellate");
                        serializer.text("1");
                        serializer.endTag(null, "tessellate");

                        serializer.startTag(null, "coordinates");
                        EntryList coordinates = track.getRoute();
                        if (coordinates != null) {
                            String coordText = CollectionUtils.joinToString(
                                    coordinates,
                                    "\n",
                                    null,
                                    null,
                                    new ExpressionFunction((byte) 9),
                                    30
                            );
                            serializer.text(!StringUtils.contains(coordText, "\u0000", false) ? coordText : "");
                        }
                        serializer.endTag(null, "coordinates");

                        serializer.endTag(null, "LineString");

                        serializer.endTag(null, "Placemark");
                    }
                }
            }

            serializer.endTag(null, "Document");
            serializer.endTag(null, "kml");
            serializer.endDocument();
            serializer.flush();
        } catch (Exception e) {
            CallbackRegistry.EMPTY_ENTRY.error(e.getLocalizedMessage());
            throw sneakyThrow(e);
        }

        return writer.toString();
    }

    public static ArrayList<VMTrack> parseTracks(InputStream stream) {

        XmlPullParser parser;
        try {
            parser = XmlPullParserFactory.newInstance().newPullParser();
        } catch (XmlPullParserException e) {
            throw sneakyThrow(e);
        }

        ArrayList<VMTrack> tracks = new ArrayList<VMTrack>();

        try {
            BufferedInputStream in = new BufferedInputStream(stream, 8192);
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(in, null);

            parser.next();

            List<VMTrack> parsedTracks = parseTrackEntries(parser);
            List<VMTrack> elements = new ArrayList<>();

            for (VMTrack t : parsedTracks) {
                EntryList coordinates = t.getRoute();

                if (coordinates != null && !coordinates.isEmpty()) {
                    elements.add(t);
                }
            }

            for (VMTrack track : elements) {
                String uuid = track.getUuid();

                if (uuid == null || uuid.length() == 0) {
                    String randomUuid = UUID.randomUUID().toString();
                    track.setUuid(randomUuid);
                }
                tracks.add(track);
            }
        } catch (Exception e) {
            CallbackRegistry.EMPTY_ENTRY.warn(e);
        }

        CallbackRegistry.EMPTY_ENTRY.info(Strings.appendInt(tracks.size(), "total tracks: "));

        return tracks;
    }

    public static ArrayList<VMTrack> parseTrackEntries(XmlPullParser parser) {
        String trackUuid = "";
        ArrayList<VMTrack> tracks = new ArrayList<VMTrack>();
        try {
            int eventType = parser.next();

            while (!((eventType == XmlPullParser.END_DOCUMENT) ||
                    ((eventType == XmlPullParser.END_TAG) && (ComposeParcelUtils.nullSafeEquals(parser.getName(), "kml"))))) {
                switch (eventType) {
                    case 2:
                        if (ComposeParcelUtils.nullSafeEquals(parser.getName(), "uuid")) {
                            trackUuid = parser.nextText();
                        } else if (ComposeParcelUtils.nullSafeEquals(parser.getName(), "Placemark")) {
                            if ((parser.getEventType() != XmlPullParser.START_TAG) || (!ComposeParcelUtils.nullSafeEquals(parser.getName(), "Placemark"))) {
                                Logger2.warn("XML parser is not at <Placemark> tag");
                                return null;
                            }

                            VMTrack track = new VMTrack();
                            track.setUuid(trackUuid);
                            track.setRoute(RealmListFactory.unmanagedListOf(new VMLocation[0]));
                            ArrayList<Long> timestamps = new ArrayList<Long>();
                            eventType = parser.next();
                            Map<String, String> extended = EmptyMaps.EMPTY;
                            String description = "";
                            for (; (eventType != XmlPullParser.END_TAG) || (!ComposeParcelUtils.nullSafeEquals(parser.getName(), "Placemark")); eventType = parser.next()) {
                                if (eventType == XmlPullParser.START_TAG) {
                                    String tagName = parser.getName();
                                    if (tagName == null) {
                                        skipElement(parser);
                                        continue;
                                    }

                                    switch (tagName) {
                                        case "name":
                                            String name = parser.nextText();
                                            CallbackRegistry.EMPTY_ENTRY.info(HashUtils.concat("name: ", name));
                                            track.setTitle(name);
                                            break;
                                        case "description":
                                            description = htmlToText(parser.nextText());
                                            break;
                                        case "LineString":
                                            if ((parser.getEventType() != XmlPullParser.START_TAG) ||
                                                    (!ComposeParcelUtils.nullSafeEquals(parser.getName(), "LineString"))) {
                                                Logger2.warn("XML parser is not at <LineString> tag");
                                                return null;
                                            }

                                            int lsEventType = parser.next();
                                            while (!((lsEventType == XmlPullParser.END_TAG) &&
                                                    (ComposeParcelUtils.nullSafeEquals(parser.getName(), "LineString")))) {
                                                if ((lsEventType == XmlPullParser.START_TAG) && (ComposeParcelUtils.nullSafeEquals(parser.getName(), "coordinates"))) {
                                                    String result = parser.nextText();
                                                    List<String> coordinateComponents = StringUtils.split(StringUtils.trim(result).toString(), new char[]{' ', '\n', '\r', '\t'});
                                                    ArrayList<VMLocation> locations = new ArrayList<VMLocation>();
                                                    for (String coordinateStr : coordinateComponents) {
                                                        VMLocation location = parseCoordinate(coordinateStr);
                                                        if (location != null) {
                                                            locations.add(location);
                                                        }
                                                    }
                                                    EntryList trackCoords = track.getRoute();
                                                    if (trackCoords == null) {
                                                        trackCoords = RealmListFactory.unmanagedListOf(new VMLocation[0]);
                                                        track.setRoute(trackCoords);
                                                    }
                                                    trackCoords.addAll(locations);
                                                    break;
                                                }
                                                lsEventType = parser.next();
                                            }
                                        case "MultiGeometry":
                                            break;
                                        case "gx:MultiTrack":
                                            break;
                                        case "gx:Track":
                                            EntryList trackCoords = track.getRoute();
                                            if (trackCoords == null) {
                                                trackCoords = RealmListFactory.unmanagedListOf(new VMLocation[0]);
                                                track.setRoute(trackCoords);
                                            }
                                            List<VMLocation> routeCoordinates = trackCoords;
                                            ArrayList<Long> trackTimestamps = new ArrayList<>();
                                            ArrayList<VMLocation> parsedCoords = new ArrayList<>();
                                            int trackEventType = parser.next();

                                            while (!((trackEventType == XmlPullParser.END_TAG) && (ComposeParcelUtils.nullSafeEquals(parser.getName(), "gx:Track")))) {
                                                if (trackEventType == XmlPullParser.START_TAG) {
                                                    String trackTagName = parser.getName();
                                                    if (ComposeParcelUtils.nullSafeEquals(trackTagName, "when")) {
                                                        String timeText = parser.nextText();
                                                        Long millis = null;
                                                        if (timeText != null) {
                                                            String trimmed = StringUtils.trim(timeText).toString();
                                                            String maybe = (trimmed != null) ? (trimmed.length() > 0 ? trimmed : null) : null;
                                                            if (maybe != null) {
                                                                try {
                                                                    millis = Instant.parse(maybe).toEpochMilli();
                                                                } catch (Throwable ignored) {
                                                                    millis = null;
                                                                }
                                                                if (millis == null) {
                                                                    try {
                                                                        millis = OffsetDateTime.parse(maybe).toInstant().toEpochMilli();
                                                                    } catch (Throwable ignored) {
                                                                        millis = null;
                                                                    }
                                                                }
                                                                if (millis == null) {
                                                                    try {
                                                                        millis = LocalDateTime.parse(maybe).toInstant(ZoneOffset.UTC).toEpochMilli();
                                                                    } catch (Throwable ignored) {
                                                                        millis = null;
                                                                    }
                                                                }
                                                                if (millis == null) {
                                                                    try {
                                                                        millis = LocalDate.parse(maybe).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
                                                                    } catch (Throwable ignored) {
                                                                        millis = null;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        trackTimestamps.add(millis);
                                                    } else if (ComposeParcelUtils.nullSafeEquals(trackTagName, "gx:coord")) {
                                                        String coordText = parser.nextText();
                                                        String trimmedCoord = StringUtils.trim(coordText).toString();
                                                        // Split on runs of whitespace, keeping trailing empty parts
                                                        CookiePattern splitter = whitespace;
                                                        StringUtils.requireNonNegativeLimit(0);
                                                        Matcher matcher = splitter.cookiePattern.matcher(trimmedCoord);
                                                        List<String> parts;
                                                        if (!matcher.find()) {
                                                            parts = ListUtils.listOf(trimmedCoord.toString());
                                                        } else {
                                                            ArrayList<String> pieces = new ArrayList<>(10);
                                                            int start = 0;
                                                            do {
                                                                pieces.add(trimmedCoord.subSequence(start, matcher.start()).toString());
                                                                start = matcher.end();
                                                            } while (matcher.find());
                                                            pieces.add(trimmedCoord.subSequence(start, trimmedCoord.length()).toString());
                                                            parts = pieces;
                                                        }
                                                        String latString = (String) CollectionUtils.getOrNull(0, parts);
                                                        Double latValue = latString != null ? NumericStrings.parseDoubleOrNull(latString) : null;
                                                        String lonString = (String) CollectionUtils.getOrNull(1, parts);
                                                        Double lonValue = lonString != null ? NumericStrings.parseDoubleOrNull(lonString) : null;
                                                        if (latValue != null && lonValue != null) {
                                                            VMLocation coord = new VMLocation(lonValue, latValue);
                                                            String altString = (String) CollectionUtils.getOrNull(2, parts);
                                                            Double altitudeValue = null;
                                                            if (altString != null) {
                                                                altitudeValue = NumericStrings.parseDoubleOrNull(altString);
                                                            }
                                                            if (altitudeValue != null && !(Math.abs(altitudeValue) <= Double.MAX_VALUE)) {
                                                                altitudeValue = null;
                                                            }
                                                            coord.setAltitude(altitudeValue);
                                                            parsedCoords.add(coord);
                                                        }
                                                    } else {
                                                        skipElement(parser);
                                                    }
                                                }
                                                trackEventType = parser.next();
                                            }

                                            routeCoordinates.addAll(parsedCoords);
                                            if (!trackTimestamps.isEmpty() && trackTimestamps.size() == parsedCoords.size()) {
                                                boolean allNonNull = true;
                                                for (Long timestamp : trackTimestamps) {
                                                    if (timestamp == null) {
                                                        allNonNull = false;
                                                        break;
                                                    }
                                                }

                                                if (allNonNull) {
                                                    int index = 0;
                                                    for (VMLocation coordinate : parsedCoords) {
                                                        int currentIndex = index++;
                                                        coordinate.setTimestampMillis(trackTimestamps.get(currentIndex));
                                                    }
                                                    timestamps.addAll(CollectionUtils.requireNoNulls(trackTimestamps));
                                                }
                                            }

                                            break;
                                        case "ExtendedData":
                                            Map<String, String> extendedData = readExtendedData(parser);
                                            String trackUuidFromExtended = extendedData.get("ralbemex.uuid");
                                            if (trackUuidFromExtended != null) {
                                                String trackUuidTrimmed = StringUtils.isBlank(trackUuidFromExtended) ? null : trackUuidFromExtended;
                                                if (trackUuidTrimmed != null) {
                                                    track.setUuid(trackUuidTrimmed);
                                                }
                                            }
                                            if (!extendedData.isEmpty()) {
                                                String trackDescription = extendedData.get("ralbemex.trackDescription");
                                                if (trackDescription != null) {
                                                    track.setTrackDescription(trackDescription);
                                                }
                                                String trackColor = extendedData.get("ralbemex.trackColor");
                                                if (trackColor != null) {
                                                    track.setTrackColor(trackColor);
                                                }
                                                String regionDisplayName = extendedData.get("ralbemex.regionDisplayName");
                                                if (regionDisplayName != null) {
                                                    String displayNameTrimmed = StringUtils.trim(regionDisplayName).toString();
                                                    String displayNameFinal = displayNameTrimmed != null ? (displayNameTrimmed.length() > 0 ? displayNameTrimmed : null) : null;
                                                    if (displayNameFinal != null) {
                                                        track.setRegionDisplayName(displayNameFinal);
                                                        String locality = extendedData.get("ralbemex.regionLocality");
                                                        track.setRegionLocality(CompatUtils.trimToNull(locality));
                                                        String subAdministrativeArea = extendedData.get("ralbemex.regionSubAdministrativeArea");
                                                        track.setRegionSubAdministrativeArea(CompatUtils.trimToNull(subAdministrativeArea));
                                                        String administrativeArea = extendedData.get("ralbemex.regionAdministrativeArea");
                                                        track.setRegionAdministrativeArea(CompatUtils.trimToNull(administrativeArea));
                                                        String countryCode = extendedData.get("ralbemex.regionCountryCode");
                                                        String normalizedCountryCode = CompatUtils.trimToNull(countryCode);
                                                        if (normalizedCountryCode != null) {
                                                            Locale rootLocale = Locale.ROOT;
                                                            String upper = normalizedCountryCode.toUpperCase(rootLocale);
                                                            normalizedCountryCode = upper;
                                                        }
                                                        track.setRegionCountryCode(normalizedCountryCode);
                                                    }
                                                }
                                                String geocodedAt = extendedData.get("ralbemex.regionGeocodedAt");
                                                RealmInstantType geocodedInstant = CompatUtils.parseRealmInstant(geocodedAt);
                                                if (geocodedInstant != null) {
                                                    track.setRegionGeocodedAt(geocodedInstant);
                                                }
                                                String lookupLatitudeRaw = extendedData.get("ralbemex.regionLookupLatitude");
                                                if (lookupLatitudeRaw != null) {
                                                    Double lookupLatitudeValue = NumericStrings.parseDoubleOrNull(lookupLatitudeRaw);
                                                    if (lookupLatitudeValue != null) {
                                                        track.setRegionLookupLatitude(lookupLatitudeValue);
                                                    }
                                                }
                                                String lookupLongitudeRaw = extendedData.get("ralbemex.regionLookupLongitude");
                                                if (lookupLongitudeRaw != null) {
                                                    Double lookupLongitudeValue = NumericStrings.parseDoubleOrNull(lookupLongitudeRaw);
                                                    if (lookupLongitudeValue != null) {
                                                        track.setRegionLookupLongitude(lookupLongitudeValue);
                                                    }
                                                }
                                                String schemaVersionRaw = extendedData.get("ralbemex.schemaVersion");
                                                Integer parsedSchemaVersion = schemaVersionRaw != null ? StringUtils2.parseIntOrNull(schemaVersionRaw) : null;
                                                int schemaVersion = parsedSchemaVersion != null ? parsedSchemaVersion : 0;
                                                if (schemaVersion >= 2) {
                                                    String durationRaw = extendedData.get("ralbemex.durationSeconds");
                                                    if (durationRaw != null) {
                                                        Double durationSeconds = NumericStrings.parseDoubleOrNull(durationRaw);
                                                        if (durationSeconds != null) {
                                                            if (!(Math.abs(durationSeconds) <= Double.MAX_VALUE) || !(durationSeconds >= 0.0)) {
                                                                durationSeconds = null;
                                                            }
                                                            if (durationSeconds != null) {
                                                                track.setDuration((long) (durationSeconds * 1000.0));
                                                            }
                                                        }
                                                    }
                                                    String workdateRaw = extendedData.get("ralbemex.workdate");
                                                    RealmInstantType workdateInstant = CompatUtils.parseRealmInstant(workdateRaw);
                                                    if (workdateInstant != null) {
                                                        track.setDate(workdateInstant);
                                                    }
                                                }
                                            }
                                            extended = extendedData;
                                            break;
                                        default:
                                            skipElement(parser);
                                    }
                                }
                            }

                            Source payload = new Source(extended, timestamps, description);
                            LocalDate anchorDate = LocalDate.now(ZoneId.systemDefault());
                            ZoneId zoneId = ZoneId.systemDefault();
                            TrackDescriptions.applyDescription(track, payload, describer, anchorDate, zoneId);

                            tracks.add(track);
                        }
                }

                eventType = parser.next();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        return tracks;
    }

    public static String writeMarkers(List<VMMarker> entries) {

        XmlSerializer serializer;
        try {
            serializer = XmlPullParserFactory.newInstance().newSerializer();
        } catch (XmlPullParserException e) {
            throw sneakyThrow(e);
        }

        StringWriter writer = new StringWriter();

        try {
            serializer.setOutput(writer);

            String layerName = "Vetus Maps Points";
            writeKmlHeader(serializer, layerName);
            writeIconStyles(serializer);

            for (VMMarker entry : entries) {

                serializer.startTag(null, "Placemark");

                serializer.startTag(null, "name");
                String title = entry.getTitle();
                String safeTitle = title != null ? stripControlChars(title) : "";
                serializer.text(safeTitle);
                serializer.endTag(null, "name");

                serializer.startTag(null, "description");
                String snippet = entry.getSnippet();
                String safeSnippet = snippet != null ? stripControlChars(snippet) : "";
                serializer.text(safeSnippet);
                serializer.endTag(null, "description");

                serializer.startTag(null, "uuid");
                serializer.text(entry.getUuid());
                serializer.endTag(null, "uuid");

                serializer.startTag(null, "styleUrl");
                String icon = entry.getIcon();
                String styleUrl = icon != null ? styleUrlForColor(icon) : "#redPlacemark";
                serializer.text(styleUrl);
                serializer.endTag(null, "styleUrl");

                serializer.startTag(null, "Point");

                serializer.startTag(null, "coordinates");
                serializer.text(entry.getLongitude() + "," + entry.getLatitude() + ",0");
                serializer.endTag(null, "coordinates");

                serializer.endTag(null, "Point");

                serializer.endTag(null, "Placemark");
            }

            serializer.endTag(null, "Document");
            serializer.endTag(null, "kml");
            serializer.endDocument();
            serializer.flush();
        } catch (Exception e) {
            CallbackRegistry.EMPTY_ENTRY.error(e.getLocalizedMessage());
            throw sneakyThrow(e);
        }

        return writer.toString();
    }

    public static String writeTracks(List<VMTrack> entries) {

        XmlSerializer serializer;
        try {
            serializer = XmlPullParserFactory.newInstance().newSerializer();
        } catch (XmlPullParserException e) {
            throw sneakyThrow(e);
        }

        StringWriter writer = new StringWriter();

        try {
            serializer.setOutput(writer);

            String layerName = "Vetus Maps Track";
            writeKmlHeader(serializer, layerName);
            writeLineStyle(serializer);

            for (VMTrack track : entries) {
                // A recorded track has no description; it is written as "", as a marker's null snippet is.
                String description = track.getDescription() != null ? track.getDescription() : "";
                serializer.startTag(null, "name");
                serializer.text(track.getTitle());
                serializer.endTag(null, "name");

                serializer.startTag(null, "description");
                serializer.text(description);
                serializer.endTag(null, "description");

                serializer.startTag(null, "uuid");
                serializer.text(track.getUuid());
                serializer.endTag(null, "uuid");

                serializer.startTag(null, "Placemark");

                serializer.startTag(null, "name");
                serializer.text(track.getTitle());
                serializer.endTag(null, "name");

                serializer.startTag(null, "description");
                serializer.text(stripControlChars(description));
                serializer.endTag(null, "description");

                serializer.startTag(null, "Style");
                {
                    serializer.startTag(null, "LineStyle");
                    serializer.startTag(null, "color");
                    serializer.text(CompatUtils.colorToHex(track.getTrackColor()));
                    serializer.endTag(null, "color");

                    serializer.startTag(null, "width");
                    serializer.text("4.5");
                    serializer.endTag(null, "width");
                    serializer.endTag(null, "LineStyle");
                }
                serializer.endTag(null, "Style");

                serializer.startTag(null, "ExtendedData");
                String uuid = track.getUuid();
                String safeUuid = uuid == null ? "" : uuid;
                @SuppressWarnings("unchecked")
                Pair2<String, String>[] pairs = new Pair2[]{new Pair2<String, String>("ralbemex.uuid", safeUuid)};
                TreeMap<String, String> metadata = new TreeMap<>();
                MapFactory.putAll(metadata, pairs);
                Map<String, String> allMetadata = MapFactory.plus(metadata, CompatUtils.buildTrackMetadata(track));
                for (Map.Entry<String, String> entry : allMetadata.entrySet()) {
                    serializer.startTag(null, "Data");
                    serializer.attribute(null, "name", entry.getKey());
                    serializer.startTag(null, "value");
                    serializer.text(entry.getValue());
                    serializer.endTag(null, "value");
                    serializer.endTag(null, "Data");
                }
                serializer.endTag(null, "ExtendedData");

                serializer.startTag(null, "LineString");

                serializer.startTag(null, "tessellate");
                serializer.text("1");
                serializer.endTag(null, "tessellate");

                serializer.startTag(null, "altitudeMode");
                serializer.text("clampToGround");
                serializer.endTag(null, "altitudeMode");

                serializer.startTag(null, "coordinates");
                Iterable<VMLocation> route = track.getRoute();
                if (route != null) {
                    ArrayList<kotlin.Triple> coordinateTriples = new ArrayList<>(CollectionMath.collectionSizeOrDefault(route, 10));
                    for (VMLocation location : route) {
                        coordinateTriples.add(new kotlin.Triple(Double.valueOf(location.getLongitude()),
                                Double.valueOf(location.getLatitude()), location.getAltitude()));
                    }
                    String coordText = CompatUtils.joinCoordinates("\n", coordinateTriples);
                    serializer.text(!StringUtils.contains(coordText, "\u0000", false) ? coordText : "");
                }
                serializer.endTag(null, "coordinates");

                serializer.endTag(null, "LineString");

                serializer.endTag(null, "Placemark");
            }

            serializer.endTag(null, "Document");
            serializer.endTag(null, "kml");
            serializer.endDocument();
            serializer.flush();
        } catch (Exception e) {
            CallbackRegistry.EMPTY_ENTRY.error(e.getLocalizedMessage());
            throw sneakyThrow(e);
        }

        return writer.toString();
    }

    public static LinkedHashMap<String, String> readExtendedData(XmlPullParser parser) throws IOException, XmlPullParserException {
        LinkedHashMap<String, String> metadata = new LinkedHashMap<>();
        int eventType = parser.next();

        while (true) {
            if (eventType == XmlPullParser.END_TAG && ComposeParcelUtils.nullSafeEquals(parser.getName(), "ExtendedData")) {
                return metadata;
            }

            if (eventType == XmlPullParser.START_TAG && ComposeParcelUtils.nullSafeEquals(parser.getName(), "Data")) {
                String name = parser.getAttributeValue(null, "name");
                String value = null;
                int level = parser.next();
                while (!(level == XmlPullParser.END_TAG && ComposeParcelUtils.nullSafeEquals(parser.getName(), "Data"))) {
                    if (level == XmlPullParser.START_TAG && ComposeParcelUtils.nullSafeEquals(parser.getName(), "value")) {
                        value = parser.nextText();
                    }
                    level = parser.next();
                }
                if (name != null && !StringUtils.isBlank(name) && value != null) {
                    metadata.put(name, value);
                }
            }
            eventType = parser.next();
        }
    }

    public static void writeKmlHeader(XmlSerializer serializer, String layerName) throws IOException {
        serializer.startDocument("UTF-8", false);
        serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
        serializer.startTag(null, "kml");
        serializer.attribute(null, "xmlns:atom", "http://www.w3.org/2005/Atom");
        serializer.attribute(null, "xmlns:gx", "http://www.google.com/kml/ext/2.2");

        serializer.attribute(null, "xmlns", "http://www.opengis.net/kml/2.2");
        serializer.attribute(null, "xmlns:kml", "http://www.opengis.net/kml/2.2");

        serializer.startTag(null, "Document");
        {
            serializer.startTag(null, "atom:link");
            serializer.attribute(null, "href", "http://www.relic-charts.example");
            serializer.attribute(null, "rel", "app");
            serializer.attribute(null, "title", "Relic Charts Android");
            serializer.endTag(null, "atom:link");

            serializer.startTag(null, "name");
            serializer.text(layerName);
            serializer.endTag(null, "name");

            serializer.startTag(null, "description");
            serializer.text("www.relic-charts.example");
            serializer.endTag(null, "description");
        }
    }

    public static void writeLineStyle(XmlSerializer serializer) throws IOException {
        serializer.startTag(null, "Style");
        serializer.attribute(null, "id", "redPlaceline");
        {
            serializer.startTag(null, "LineStyle");
            serializer.startTag(null, "width");
            serializer.text("4.5");
            serializer.endTag(null, "width");

            serializer.startTag(null, "color");
            serializer.text("7d0000ff");
            serializer.endTag(null, "color");
            serializer.endTag(null, "LineStyle");
        }
        serializer.endTag(null, "Style");
    }

    public static void writeIconStyles(XmlSerializer serializer) throws IOException {
        for (Map.Entry<String, String> entry : MapFactory.mapOf(
                new Pair2<String, String>("redPlacemark", "http://maps.google.com/mapfiles/kml/paddle/red-blank.png"),
                new Pair2<String, String>("bluPlacemark", "http://maps.google.com/mapfiles/kml/paddle/blu-blank.png"),
                new Pair2<String, String>("grnPlacemark", "http://maps.google.com/mapfiles/kml/paddle/grn-blank.png"),
                new Pair2<String, String>("ylwPlacemark", "http://maps.google.com/mapfiles/kml/paddle/ylw-blank.png"),
                new Pair2<String, String>("pnkPlacemark", "http://maps.google.com/mapfiles/kml/paddle/pink-blank.png"),
                new Pair2<String, String>("prpPlacemark", "http://maps.google.com/mapfiles/kml/paddle/purple-blank.png"),
                new Pair2<String, String>("blkPlacemark", "http://maps.google.com/mapfiles/kml/paddle/wht-blank.png"),
                new Pair2<String, String>("orgPlacemark", "http://maps.google.com/mapfiles/kml/paddle/orange-blank.png"),
                new Pair2<String, String>("teaPlacemark", "http://maps.google.com/mapfiles/kml/paddle/wht-blank.png")
        ).entrySet()) {
            serializer.startTag(null, "Style");
            serializer.attribute(null, "id", entry.getKey());
            {
                serializer.startTag(null, "IconStyle");
                serializer.startTag(null, "Icon");
                serializer.startTag(null, "href");
                serializer.text(entry.getValue());
                serializer.endTag(null, "href");
                serializer.endTag(null, "Icon");
                serializer.endTag(null, "IconStyle");
            }
            serializer.endTag(null, "Style");
        }
    }

    public static String styleUrlForColor(String color) {
        switch (color) {
            case "blue": return "#bluPlacemark";
            case "green": return "#grnPlacemark";
            case "yellow": return "#ylwPlacemark";
            case "pink": return "#pnkPlacemark";
            case "purple": return "#prpPlacemark";
            case "black": return "#blkPlacemark";
            case "orange": return "#orgPlacemark";
            case "teal": return "#teaPlacemark";
            default: return "#redPlacemark";
        }
    }

    public static String htmlToText(String html) {
        String result = html;
        try {
            return Html.fromHtml(result, Html.FROM_HTML_MODE_LEGACY).toString();
        } catch (RuntimeException ignored) {
            Pattern pattern = Pattern.compile("<[^>]*>");
            return StringUtils.trim(pattern.matcher(result).replaceAll("")).toString();
        }
    }

    public static String stripControlChars(String value) {
        int length = value.length();
        int index = 0;
        while (index < length) {
            char c = value.charAt(index);
            if (c < ' ' || (c >= '\ud800' && c < '\ue000')) {
                return invalidXmlChars.replaceCookies(value, "");
            }
            index++;
        }
        return value;
    }

    public static boolean isLayerFile(FileInputStream fileInputStream) {
        try {
            boolean result = false;
            char[] buffer = new char[4096];
            int i = 0;

            int firstN;

            BufferedReader reader = new BufferedReader(new InputStreamReader(fileInputStream));
            try {

                while(i < 10 && (firstN = reader.read(buffer)) != -1) {

                    String firstNchars = new String(buffer, 0, firstN);

                    if (StringUtils.contains(firstNchars, "Vetus Maps Layer", false)) {
                        result = true;
                        break;
                    }
                    i++;
                }

            } catch (Throwable e) {
                IoUtils.closeFinally(reader, e);
                throw e;
            }
            reader.close();

            return result;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static boolean isTrackFile(FileInputStream fileInputStream) {
        try {
            boolean result = false;
            char[] buffer = new char[4096];
            int i = 0;

            int firstN = 0;

            BufferedReader reader = new BufferedReader(new InputStreamReader(fileInputStream));
            try {
                while(i < 10 && (firstN = reader.read(buffer)) != -1) {

                    String firstNchars = new String(buffer, 0, firstN);

                    if (StringUtils.contains(firstNchars, "Vetus Maps Track", false)) {
                        result = true;
                        break;
                    }
                    i++;
                }
            } catch (Throwable e) {
                IoUtils.closeFinally(reader, e);
                throw e;
            }
            reader.close();

            return result;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static ArrayList<VMMarker> parseMarkers(InputStream stream) {

        XmlPullParser parser;
        try {
            parser = XmlPullParserFactory.newInstance().newPullParser();
        } catch (XmlPullParserException e) {
            throw sneakyThrow(e);
        }

        ArrayList<VMMarker> markers = new ArrayList<VMMarker>();

        try {
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(stream, null);

            parser.next();

            ExpressionFunction parsePlacemark = new ExpressionFunction((byte) 10);

            ArrayList<Object> placemarks = new ArrayList<Object>();

            int eventType = parser.getEventType();
            while (!((eventType == XmlPullParser.END_DOCUMENT) ||
                    ((eventType == XmlPullParser.END_TAG) && (ComposeParcelUtils.nullSafeEquals(parser.getName(), "kml"))))) {
                if ((eventType == XmlPullParser.START_TAG) && (ComposeParcelUtils.nullSafeEquals(parser.getName(), "Placemark"))) {
                    Object placemark = parsePlacemark.invoke(parser);
                    placemarks.add(placemark);
                }
                eventType = parser.next();
            }

            List<ParsedMarker> elements = new ArrayList<>();

            for (Object element : placemarks) {
                if (element instanceof ParsedMarker) elements.add((ParsedMarker) element);
            }

            List<ParsedMarker> collection = new ArrayList<>();

            for (Object filtered : elements) {
                ParsedMarker pm = (ParsedMarker) filtered;
                if (pm.hasPoint) collection.add(pm);
            }

            List<VMMarker> points = new ArrayList<VMMarker>(CollectionMath.collectionSizeOrDefault(collection, 10));

            for (ParsedMarker result : collection) {
                points.add(result.marker);
            }

            for (VMMarker entry : points) {
                String uuid = entry.getUuid();
                if (uuid == null || uuid.length() == 0) {
                    String randomUuid = UUID.randomUUID().toString();
                    entry.setUuid(randomUuid);
                }
                markers.add(entry);
            }
        } catch (Exception e) {
            CallbackRegistry.EMPTY_ENTRY.warn(e);
        }

        CallbackRegistry.EMPTY_ENTRY.info(Strings.appendInt(markers.size(), "total markers: "));

        return markers;
    }

    public static void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            Logger2.warn("XML parser is not at START_TAG");
            return;
        }

        String tagName = parser.getName();
        int level = 1;
        while (level > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                if (ComposeParcelUtils.nullSafeEquals(parser.getName(), tagName)) {
                    level++;
                }
            } else if (event == XmlPullParser.END_TAG) {
                if (ComposeParcelUtils.nullSafeEquals(parser.getName(), tagName)) {
                    level--;
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
