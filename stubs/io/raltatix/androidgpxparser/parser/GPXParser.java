// Stand-in for io.raltatix.androidgpxparser.parser.GPXParser (android-gpx-parser, renamed): reads a GPX 1.1
// document with XmlPullParser into waypoints (wpt) and tracks (trk > trkseg > trkpt), each point with latitude,
// longitude, elevation (ele), time and name. Other elements (metadata, routes, extensions) are skipped.
package io.raltatix.androidgpxparser.parser;

import io.raltatix.androidgpxparser.parser.domain.Gpx;
import io.raltatix.androidgpxparser.parser.domain.Point;
import io.raltatix.androidgpxparser.parser.domain.Track;
import io.raltatix.androidgpxparser.parser.domain.TrackPoint;
import io.raltatix.androidgpxparser.parser.domain.TrackSegment;
import io.raltatix.androidgpxparser.parser.domain.WayPoint;

import java.io.IOException;
import java.io.InputStream;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class GPXParser {
    private static final String TAG_GPX = "gpx";
    private static final String TAG_WAY_POINT = "wpt";
    private static final String TAG_TRACK = "trk";
    private static final String TAG_SEGMENT = "trkseg";
    private static final String TAG_TRACK_POINT = "trkpt";
    private static final String TAG_NAME = "name";
    private static final String TAG_DESC = "desc";
    private static final String TAG_ELEVATION = "ele";
    private static final String TAG_TIME = "time";
    private static final String ATTR_LAT = "lat";
    private static final String ATTR_LON = "lon";

    public Gpx parse(InputStream in) throws XmlPullParserException, IOException {
        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(in, null);
            parser.nextTag();
            return readGpx(parser);
        } finally {
            in.close();
        }
    }

    private Gpx readGpx(XmlPullParser parser) throws XmlPullParserException, IOException {
        List<WayPoint> wayPoints = new ArrayList<>();
        List<Track> tracks = new ArrayList<>();
        require(parser, TAG_GPX);
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            switch (name(parser)) {
                case TAG_WAY_POINT:
                    wayPoints.add((WayPoint) readPoint(parser, new WayPoint.Builder(), TAG_WAY_POINT));
                    break;
                case TAG_TRACK:
                    tracks.add(readTrack(parser));
                    break;
                default:
                    skip(parser);
                    break;
            }
        }
        return new Gpx.Builder().setWayPoints(wayPoints).setTracks(tracks).build();
    }

    private Track readTrack(XmlPullParser parser) throws XmlPullParserException, IOException {
        Track.Builder builder = new Track.Builder();
        List<TrackSegment> segments = new ArrayList<>();
        require(parser, TAG_TRACK);
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            switch (name(parser)) {
                case TAG_NAME:
                    builder.setTrackName(readText(parser));
                    break;
                case TAG_DESC:
                    builder.setTrackDesc(readText(parser));
                    break;
                case TAG_SEGMENT:
                    segments.add(readSegment(parser));
                    break;
                default:
                    skip(parser);
                    break;
            }
        }
        return builder.setTrackSegments(segments).build();
    }

    private TrackSegment readSegment(XmlPullParser parser) throws XmlPullParserException, IOException {
        List<TrackPoint> points = new ArrayList<>();
        require(parser, TAG_SEGMENT);
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            if (TAG_TRACK_POINT.equals(name(parser))) {
                points.add((TrackPoint) readPoint(parser, new TrackPoint.Builder(), TAG_TRACK_POINT));
            } else {
                skip(parser);
            }
        }
        return new TrackSegment.Builder().setTrackPoints(points).build();
    }

    private Point readPoint(XmlPullParser parser, Point.Builder builder, String tag)
            throws XmlPullParserException, IOException {
        require(parser, tag);
        builder.setLatitude(number(parser, parser.getAttributeValue(null, ATTR_LAT), ATTR_LAT));
        builder.setLongitude(number(parser, parser.getAttributeValue(null, ATTR_LON), ATTR_LON));
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            switch (name(parser)) {
                case TAG_NAME:
                    builder.setName(readText(parser));
                    break;
                case TAG_ELEVATION:
                    builder.setElevation(number(parser, readText(parser), TAG_ELEVATION));
                    break;
                case TAG_TIME:
                    builder.setTime(time(parser, readText(parser)));
                    break;
                default:
                    skip(parser);
                    break;
            }
        }
        return builder.build();
    }

    /** The local name of the current element: "gpx:trkpt" and "trkpt" are the same element. */
    private static String name(XmlPullParser parser) {
        String name = parser.getName();
        int colon = name.indexOf(':');
        return colon >= 0 ? name.substring(colon + 1) : name;
    }

    private static void require(XmlPullParser parser, String tag) throws XmlPullParserException {
        if (parser.getEventType() != XmlPullParser.START_TAG || !tag.equals(name(parser))) {
            throw new XmlPullParserException("Expected <" + tag + ">", parser, null);
        }
    }

    private static String readText(XmlPullParser parser) throws XmlPullParserException, IOException {
        StringBuilder text = new StringBuilder();
        int depth = 1;
        while (depth > 0) {
            switch (parser.next()) {
                case XmlPullParser.TEXT:
                case XmlPullParser.CDSECT:
                    text.append(parser.getText());
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.END_DOCUMENT:
                    throw new XmlPullParserException("Unexpected end of document", parser, null);
                default:
                    break;
            }
        }
        return text.toString().trim();
    }

    private static void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
        int depth = 1;
        while (depth > 0) {
            switch (parser.next()) {
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.END_DOCUMENT:
                    throw new XmlPullParserException("Unexpected end of document", parser, null);
                default:
                    break;
            }
        }
    }

    private static Double number(XmlPullParser parser, String text, String what) throws XmlPullParserException {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            throw new XmlPullParserException("Invalid " + what + ": " + text, parser, e);
        }
    }

    /** An ISO 8601 time (xsd:dateTime); one without an offset is taken as UTC, as GPX prescribes. */
    private static DateTime time(XmlPullParser parser, String text) throws XmlPullParserException {
        if (text.isEmpty()) {
            return null;
        }
        long millis;
        try {
            millis = OffsetDateTime.parse(text).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            try {
                millis = LocalDateTime.parse(text).toInstant(ZoneOffset.UTC).toEpochMilli();
            } catch (DateTimeParseException e2) {
                throw new XmlPullParserException("Invalid time: " + text, parser, e2);
            }
        }
        return new DateTime(millis, DateTimeZone.UTC);
    }
}
