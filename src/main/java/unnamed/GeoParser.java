/*
 * Static helpers for place and geometry data. parsePlace turns an HTML page into a WikiPlace with
 * its description HTML and thumbnail URLs, orientation and polygonArea do plane coordinate math,
 * and coordinatesToString gives a length-capped text form. parseKmlCoordinate and parseKmlPolygon
 * read KML coordinate lists. The static block builds the shared parser configuration and the
 * whitespace pattern that parseKmlPolygon splits tuples on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collector;
import java.util.stream.Stream;

public final class GeoParser {
    public static final GeoParser INSTANCE = new GeoParser();
    public static final DelegateHolder2 PARSER_CONFIG;
    public static final CookiePattern WHITESPACE_PATTERN;

    static {
        final ParserSettings settings = new ParserSettings();
        settings.mode = ParserSettings.DEFAULT;
        final DelegateHolder2 config = new DelegateHolder2();
        config.precisionModel = settings;
        PARSER_CONFIG = config;
        WHITESPACE_PATTERN = new CookiePattern("\\s+");
    }

    /**
     * s is the page HTML; s3 and s2 go to the WikiPlace constructor in that order, together with
     * the fixed value 25.
     */
    public static final WikiPlace parsePlace(final String s, final String s2, final String s3) {
        final HtmlDocument parse = new WikiTextParser(new HtmlTreeBuilder()).parse(s);
        final WikiPlace wikiPlace = new WikiPlace(25, s3, s2);
        final SyncedItemList descriptions = Selector.select(parse, "div#place-description");
        // Only the first matching description element is used; when none matches, description
        // keeps the value WikiPlace set.
        final Element j = (Element) (descriptions.isEmpty() ? null : (ListItemNode) descriptions.get(0));
        if (j != null) {
            final String b = j.html();
            wikiPlace.description = b;
        }
        final ArrayList entry = Selector.select(parse, "img.photo-thumbnail");
        // Each thumbnail's src attribute is collected in document order; with no thumbnails,
        // imagesUrls is left untouched.
        if (!entry.isEmpty()) {
            final ArrayList collection = new ArrayList<>(CollectionMath.capacityFor(entry, 10));
            for (final Element next : (ArrayList<Element>) entry) {
                collection.add(next.attr("src"));
            }
            wikiPlace.imagesUrls = (String[]) collection.toArray(new String[0]);
        }
        return wikiPlace;
    }

    public static String normalizeCdata(final String s) {
        final String string = StringUtils.trim(s).toString();
        if (StringUtils2.startsWith(string, "<![CDATA[", false) && StringUtils2.endsWith(string, "]]>", false)) {
            return StringUtils.append(StringUtils.concat("<![CDATA[", string), "]]>");
        }
        return string;
    }

    /**
     * Cross product of the vectors a→a2 and a→a3, whose sign tells which side of line a–a2 the
     * point a3 lies on. For a=(0,0), a2=(1,0), a3=(0,1) it gives 1·1 − 0·0 = 1; 0 means the points
     * are collinear.
     */
    public static double orientation(Coordinate a, Coordinate a2, Coordinate a3) {
        return ((a2.x - a.x) * (a3.y - a.y) - (a3.x - a.x) * (a2.y - a.y));
    }

    /**
     * Shoelace formula over the first num points, with the last point wrapping back to the first
     * through the modulo; the result is signed by winding order. For the unit square
     * (0,0),(1,0),(1,1),(0,1) the terms are 0, 1, 1 and 0, so the area is 2 / 2 = 1. A num of 0
     * gives 0.
     */
    public static double polygonArea(Coordinate[] coords, int num) {
        double area = 0;
        double x = 0;
        double y = 0;

        for (int i = 0; i < num; i++) {
            x = coords[i].x;
            y = coords[i].y;
            final var x2 = coords[(i + 1) % num].x;
            final var y2 = coords[(i + 1) % num].y;

            area += (x * y2 - x2 * y);
        }
        area = area / 2;
        return area;

    }

    public static String coordinatesToString(Coordinate[] coords) {
        final var s = ArrayUtils.join(coords, " ", null, null, new CaseDispatcher((byte) 15), 30);
        // Text of up to 2000 characters is returned as is; anything longer is cut with
        // StringUtils.left and marked with "...[truncated]".
        if (s.length() <= 2000) {
            return s;
        }
        return StringUtils.left(2000, s).concat("...[truncated]");

    }

    /**
     * Reads the first two comma-separated numbers of a KML tuple and ignores the rest. For
     * "12.5,41.9,0" the first comma is at 4 and the second at 9, so "12.5" and "41.9" are parsed.
     * The result is null when there is no comma, the first part is empty, nothing follows the
     * first comma, or either part is not a number.
     */
    public static Coordinate parseKmlCoordinate(final String s) {
        final int n = StringUtils.indexOf(s, ',', 0, 6);
        if (n > 0) {
            final int n2 = n + 1;
            final int index = StringUtils.indexOf(s, ',', n2, 4);
            Integer n3 = index;
            if (index < 0) {
                n3 = null;
            }
            final int intValue = (n3 != null) ? n3 : s.length();
            if (intValue > n2) {
                final Double doubleValueOrNull = NumericStrings.parseDoubleOrNull(s.substring(0, n));
                if (doubleValueOrNull != null) {
                    final Double doubleValueOrNull2 = NumericStrings.parseDoubleOrNull(s.substring(n2, intValue));
                    if (doubleValueOrNull2 != null) {
                        return new Coordinate(doubleValueOrNull, doubleValueOrNull2);
                    }
                }
            }
        }
        return null;
    }

    public final List parseKmlPolygon(final Element j, final String s) {
        final SyncedItemList matches = j.select(s);
        final Element firstOrNull = (Element) ListUtils.firstOrNull(matches);
        if (firstOrNull != null) {
            final SyncedItemList l = firstOrNull.select("coordinates");
            if (l != null) {
                final Element coordinates = (Element) ListUtils.firstOrNull(l);
                if (coordinates != null) {
                    // The child nodes of the coordinates element are mapped and collected into one
                    // string, which is then trimmed and split on whitespace into tuples.
                    final Stream stream = AppUtils2.streamOfType(coordinates, ListItemNode.class).map(new ByteFunction((byte) 3));
                    final String[] spaces = TextUtils3.SPACES;
                    final String text = (String) stream.collect(Collector.of(() -> new DelimitedBuilder(""), new StringJoinAccumulator(),
                            new ConcatCombiner(), new ByteFunction((byte) 5), new Collector.Characteristics[0]));
                    if (text != null) {
                        final String string = StringUtils.trim(text).toString();
                        // Tuples that do not parse (parseKmlCoordinate gives null) are dropped.
                        final IteratorProvider sequence = Sequences.filter(new TransformedFlow(new SequenceAdapter(CookiePattern.parseCookies(WHITESPACE_PATTERN, string), (byte) 1),
                                new FunctionReferenceAdapter(1, this, GeoParser.class, "parseKmlCoordinate",
                                "parseKmlCoordinate(Ljava/lang/String;)Lorg/locationtech/jts/geom/Coordinate;", 0,
                                (byte) 22)), coordinate -> coordinate != null);
                        final CaseDispatcher dispatcher = new CaseDispatcher((byte) 14);
                        return Sequences.toList(new TransformedFlow(sequence, dispatcher));
                    }
                }
            }
        }
        // Reached when nothing matches s, or when the first match has no coordinates element or
        // text.
        return EmptyList.INSTANCE;
    }
}
