/*
 * Implements one Kotlin Function1 whose behaviour is fixed by a byte code set when it is
 * constructed. invoke switches on that code and runs one of many unrelated one-argument jobs:
 * logging a cache-load failure, formatting a byte as two hex digits, rendering a type projection
 * as text, deleting stored tracks or drawings, editing or testing a WikiKeywordFilter, checking an
 * element's parent tag, scoring a coordinate string as a shape, converting coordinates, and
 * reading WorkManager rows from a database. Each case casts the argument to the type it expects,
 * so an instance must only be handed inputs for its own code.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.impl.utils.NetworkRequestCompat;
import com.google.android.gms.maps.model.LatLng;
import com.ralbemex.ralbemex.account.UserAccountActivity;
import com.ralbemex.ralbemex.models.VMDraw;
import com.ralbemex.ralbemex.models.VMTrack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collector;
import java.util.stream.Stream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KVariance;

public final class CaseDispatcher implements Function1 {
    /**
     * Selects the branch of invoke. It is final, so an instance never changes behaviour. Codes 0
     * to 17 have their own case, and every other byte value, negative ones included, reaches the
     * default branch.
     */
    public final byte classId;

    /**
     * The argument is not read. This constructor always selects case 3, which renders a type
     * projection.
     */
    public CaseDispatcher(KTypeReference simpleType) {
        this.classId = (byte) 3;
    }

    /**
     * Stores the code as given and does no range check. Any byte outside 0 to 17 makes invoke run
     * the row-count query in the default branch.
     */
    public CaseDispatcher(byte b) {
        this.classId = b;
    }

    @Override
    public final Object invoke(Object p0) {
        // Each case casts p0 to its own expected type, so an argument of the wrong type throws
        // ClassCastException before any work is done.
        switch (this.classId) {
            case 0:
                // Case 0 takes p0 as an Exception and passes it with a fixed message to
                // logErrorAndReport. It returns Unit because callers of this Function1 expect no
                // value.
                TaggedLogger callbackRegistry = CallbackRegistry.EMPTY_ENTRY;
                String str = "Failed to load online maps from cache";
                callbackRegistry.logErrorAndReport((Exception) p0, str);
                return Unit.INSTANCE;
            case 1:
                // Case 1 ignores its argument and does nothing but return Unit.
                return Unit.INSTANCE;
            case 2:
                // Case 2 masks the byte with 255 first, so negative bytes map into 0 to 255. For
                // example, -1 becomes 255 and formats as "ff", and 10 formats as "0a". The copyOf
                // call just passes a one-element array as the varargs.
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) p0).byteValue() & 255)}, 1));
            case 3: {
                // Case 3 renders one type argument. A null variance marks a star projection, which
                // prints as "*" with no type.
                TypeArgument projection = (TypeArgument) p0;
                KVariance variance = projection.variance;
                String text;
                if (variance == null) {
                    text = "*";
                } else {
                    ListHolder2 type = projection.type;
                    // Only a KTypeReference is rendered through asString(true). Any other type
                    // goes through String.valueOf, so a null type yields the text "null".
                    KTypeReference simpleType = type instanceof KTypeReference ? (KTypeReference) type : null;
                    if (simpleType != null) {
                        text = simpleType.asString(true);
                    } else {
                        text = String.valueOf(type);
                    }
                    // The prefix follows KVariance's declaration order: ordinal 0 (invariant) adds
                    // nothing, 1 gives "in " and 2 gives "out ". For example, IN with type String
                    // yields "in String".
                    switch (variance.ordinal()) {
                        case 0:
                            break;
                        case 1:
                            text = "in ".concat(text);
                            break;
                        case 2:
                            text = "out ".concat(text);
                            break;
                        default:
                            // Any other ordinal goes to Errors.noWhenBranch, and text is left null
                            // if that call returns.
                            Errors.noWhenBranch();
                            text = null;
                            break;
                    }
                }
                return text;
            }
            case 4:
                int flags = UserAccountActivity.NO_FLAGS;
                // Case 4 ignores its argument, logs that a profile was written and returns Unit.
                CallbackRegistry.EMPTY_ENTRY.logInfo("New user profile written");
                return Unit.INSTANCE;
            case 5:
                Object[] objArr = new Object[0];
                // Deletes every VMTrack whose description is not 'vmdraw'. The query takes no
                // arguments, so the array is empty.
                for (VMTrack vMTrack : (List<VMTrack>) CollectionUtils.toList(((PresenterImpl) p0).query(ReflectionHelper.factory.createAdapter(VMTrack.class), "description != 'vmdraw'", Arrays.copyOf(objArr, 0)).buildNativeQuery())) {
                    // The query results are first gathered into a List by toList, then each track
                    // is removed through the same PresenterImpl that ran the query.
                    StorageAction.deleteTrack((PresenterImpl) p0, vMTrack);
                }
                return Unit.INSTANCE;
            case 6:
                Object[] objArr2 = new Object[0];
                // TRUEPREDICATE matches every VMDraw, so every stored drawing is deleted.
                for (VMDraw vMDraw : (List<VMDraw>) CollectionUtils.toList(((PresenterImpl) p0).query(ReflectionHelper.factory.createAdapter(VMDraw.class), "TRUEPREDICATE", Arrays.copyOf(objArr2, 0)).buildNativeQuery())) {
                    // Each drawing is removed through StorageAction.deleteDraw, using the
                    // presenter that produced the query.
                    StorageAction.deleteDraw((PresenterImpl) p0, vMDraw);
                }
                return Unit.INSTANCE;
            case 7:
                Object[] objArr3 = new Object[1];
                // Case 7 formats the raw byte without masking. Java's Formatter treats a negative
                // Byte under %x as its unsigned value, so -1 still gives "ff" and 10 gives "0a",
                // the same as case 2.
                byte byteValue = ((Byte) p0).byteValue();
                objArr3[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(objArr3, 1));
            case 8:
                // Case 8 returns a copy of the filter whose text is rebuilt through
                // StringUtils.toStringBuilder. The default mask 2 leaves the second field at its
                // current value, so only the text changes.
                WikiKeywordFilter wikiKeywordFilter = (WikiKeywordFilter) p0;
                return WikiKeywordFilter.copy$default(wikiKeywordFilter, StringUtils.toStringBuilder(wikiKeywordFilter.text).toString(), 0, 2);
            case 9:
                // Case 9 is true for any non-empty text. An empty string gives false, while a
                // single space gives true.
                return Boolean.valueOf(((WikiKeywordFilter) p0).getText().length() > 0);
            case 10:
                String lowerCase = ((WikiKeywordFilter) p0).getText().toLowerCase(Locale.ROOT);
                // getClass throws NullPointerException if the lowercased string were null; its
                // result is not used.
                lowerCase.getClass();
                return lowerCase;
            case 11:
                WikiKeywordFilter wikiKeywordFilter2 = (WikiKeywordFilter) p0;
                // The colour count is read on every call. If IndexedPicker.values is empty,
                // floorMod divides by zero and throws ArithmeticException.
                int colorCount = IndexedPicker.values.size();
                // floorMod wraps colorIndex into 0 to colorCount - 1 even when it is negative.
                // With 8 colours, -1 becomes 7 and 9 becomes 1. Mask 1 keeps the current text.
                return WikiKeywordFilter.copy$default(wikiKeywordFilter2, null, Math.floorMod(wikiKeywordFilter2.colorIndex, colorCount), 1);
            case 12: {
                // Case 12 is true only when the element has a parent whose tag name equals
                // "Point", ignoring case. A root element or a null tag name gives false.
                Element element = (Element) p0;
                Element element2 = element.parent;
                String tagName;
                boolean r1;
                // The assignment inside the condition runs only after element2 is known to be
                // non-null, so a missing parent never dereferences tag.
                if (element2 != null && (tagName = element2.tag.tagName) != null && tagName.equalsIgnoreCase("Point")) {
                    r1 = true;
                } else {
                    r1 = false;
                }
                return Boolean.valueOf(r1);
            }
            case 13: {
                Element element3 = (Element) p0;
                GeoParser geoParser = GeoParser.INSTANCE;
                // Case 13 gathers the nodes of type ListItemNode that streamOfType yields for the
                // element, maps each through ByteFunction 3 and joins them with an empty-delimiter
                // builder. The result is one coordinate string for the shape check below.
                Stream mapsTO = AppUtils2.streamOfType(element3, ListItemNode.class).map(new ByteFunction((byte) 3));
                String[] strArr = TextUtils3.SPACES;
                String str3 = (String) mapsTO.collect(Collector.of(() -> new DelimitedBuilder(""), new StringJoinAccumulator(), new ConcatCombiner(), new ByteFunction((byte) 5), new Collector.Characteristics[0]));
                str3.getClass();
                EmptyList emptyList = EmptyList.INSTANCE;
                VandalismCheck shapeResult;
                // Blank or missing text short-circuits to a result with zero parsed and zero kept
                // points and no coordinate text.
                if (StringUtils.isNullOrEmpty(str3)) {
                    shapeResult = new VandalismCheck(0, 0, 2047, null);
                } else {
                    // The text is split on GeoParser.WHITESPACE_PATTERN, and each token goes
                    // through parseKmlCoordinate. Tokens that parse to null are dropped, so
                    // compactNulls.size() counts the usable input points.
                    List parseCookies = CookiePattern.parseCookies(GeoParser.WHITESPACE_PATTERN, StringUtils.toStringBuilder(str3).toString());
                    List compactNulls = CollectionUtils.filterNotNull(CollectionUtils.mapAll(parseCookies, new FunctionReferenceAdapter(1, geoParser, GeoParser.class, "parseKmlCoordinate", "parseKmlCoordinate(Ljava/lang/String;)Lorg/locationtech/jts/geom/Coordinate;", 0, (byte) 21)));
                    List coordinates;
                    if (compactNulls.isEmpty()) {
                        coordinates = emptyList;
                    } else {
                        // Skip points that repeat the previous one
                        ArrayList arrayList = new ArrayList(compactNulls.size());
                        coordinates = arrayList;
                        for (Coordinate coordinate : (List<Coordinate>) compactNulls) {
                            // Each point is compared with the last point kept, not the last point
                            // read, so a run of equal points collapses to one while separated
                            // repeats stay. For example, A A B A becomes A B A.
                            Coordinate coordinate2 = (Coordinate) CollectionUtils.lastOrNull(coordinates);
                            if (coordinate2 != null && coordinate2.sameAs(coordinate)) {
                                continue;
                            }
                            arrayList.add(coordinate);
                        }
                    }
                    Coordinate[] coordinateArr = (Coordinate[]) coordinates.toArray(new Coordinate[0]);
                    // Fewer than 6 kept points skip the geometry analysis and return only the
                    // counts and coordinate text. For example, 8 parsed points with 3 adjacent
                    // duplicates leave 5, which takes this branch.
                    if (coordinateArr.length < 6) {
                        shapeResult = new VandalismCheck(compactNulls.size(), coordinateArr.length, 1532, GeoParser.coordinatesToString(coordinateArr));
                    } else {
                        DelegateHolder2 shapeFactory = GeoParser.PARSER_CONFIG;
                        shapeFactory.getClass();
                        CoordinateArray coordinateArray = new CoordinateArray(coordinateArr);
                        // The line string wraps the kept points through GeoParser.PARSER_CONFIG.
                        // The self-intersection, length and envelope checks below all read from
                        // it.
                        LineString2 lineString2 = new LineString2(coordinateArray, shapeFactory);
                        ArrayList arrayList2 = new ArrayList();
                        // Every failure inside this labelled block uses break analysis, which
                        // skips the return at its end and makes the result null. The normal path
                        // returns from inside the block.
                        analysis:
                        {
                            boolean simple;
                            Iterable ringPoints;
                            // An empty line skips the intersection search and counts as simple,
                            // with no intersection point.
                            if (!lineString2.isEmpty() && !lineString2.isEmpty()) {
                                ArrayList arrayList3 = new ArrayList();
                                Coordinate[] coordinates2 = lineString2.points.coordinates;
                                // End trimming only applies to lines of more than two points, and
                                // only when the first two or the last two points are equal.
                                if (coordinates2.length > 2) {
                                    int length2 = coordinates2.length;
                                    boolean equals2D = coordinates2[0].sameAs(coordinates2[1]);
                                    int i2 = length2 - 1;
                                    boolean equals2D2 = coordinates2[i2].sameAs(coordinates2[length2 - 2]);
                                    if (equals2D || equals2D2) {
                                        // Trim repeated points at both ends
                                        Coordinate coordinate3 = coordinates2[0];
                                        int i;
                                        // i advances past every copy of the first point, and i2
                                        // walks back past every copy of the last. For A A B C C, i
                                        // stops at 1 and i2 at 3, keeping A B C.
                                        for (i = 0; i < i2; i++) {
                                            if (!coordinate3.sameAs(coordinates2[i + 1])) {
                                                break;
                                            }
                                        }
                                        Coordinate coordinate4 = coordinates2[i2];
                                        while (i2 > 0 && coordinate4.sameAs(coordinates2[i2 - 1])) {
                                            i2--;
                                        }
                                        // If the two ends meet, the whole line is one repeated
                                        // point. coordinates2 becomes null, and no run is added
                                        // for it.
                                        if (i2 - i < 1) {
                                            coordinates2 = null;
                                        } else {
                                            // from is clamped to the array length, and to is
                                            // clamped to -1 through length. count becomes 0 for
                                            // any negative, out-of-range or reversed span, so the
                                            // copy loop never indexes past the array.
                                            int from = coordinates2.length;
                                            if (i < 0) {
                                                from = 0;
                                            } else if (i <= from) {
                                                from = i;
                                            }
                                            int to = i2;
                                            if (to < -1) {
                                                to = -1;
                                            } else if (to > coordinates2.length) {
                                                to = coordinates2.length;
                                            }
                                            int count = to - from + 1;
                                            if (to < 0) {
                                                count = 0;
                                            }
                                            if (from >= coordinates2.length) {
                                                count = 0;
                                            }
                                            if (to < from) {
                                                count = 0;
                                            }
                                            Coordinate[] trimmed = new Coordinate[count];
                                            if (count != 0) {
                                                int target = 0;
                                                while (from <= to) {
                                                    trimmed[target] = coordinates2[from];
                                                    from++;
                                                    target++;
                                                }
                                            }
                                            coordinates2 = trimmed;
                                        }
                                    }
                                }
                                // A null run, meaning every point was equal, leaves arrayList3
                                // empty. Nothing is then indexed, and the line is reported as
                                // simple.
                                if (coordinates2 != null) {
                                    LineString pointRun = new LineString();
                                    pointRun.points = coordinates2;
                                    arrayList3.add(pointRun);
                                }
                                // keysetBuilder is created over arrayList2. The search below stops
                                // once keysetBuilder.value holds an entry, and arrayList2's first
                                // element is later reported as the intersection point.
                                KeysetBuilder keysetBuilder = new KeysetBuilder(arrayList2, true);
                                ArrayList arrayList4 = new ArrayList();
                                TreeBuilder treeBuilder = new TreeBuilder();
                                int i3 = 0;
                                // Split each run into monotone chains and index them
                                for (LineString pointRun : (ArrayList<LineString>) arrayList3) {
                                    Coordinate[] coordinateArr2 = pointRun.points;
                                    ArrayList arrayList5 = new ArrayList();
                                    if (coordinateArr2.length != 0) {
                                        int i4 = 0;
                                        while (true) {
                                            int i5;
                                            // Leading repeated points are skipped so the chain's
                                            // direction comes from its first real segment. If none
                                            // is found, the chain simply runs to the last point.
                                            for (i5 = i4; i5 < coordinateArr2.length - 1; i5++) {
                                                if (!coordinateArr2[i5].sameAs(coordinateArr2[i5 + 1])) {
                                                    break;
                                                }
                                            }
                                            int i9;
                                            if (i5 < coordinateArr2.length - 1) {
                                                int turnDirection = ShapeTools.turnDirection(coordinateArr2[i5], coordinateArr2[i5 + 1]);
                                                int i7;
                                                // The chain grows while every non-degenerate segment
                                                // keeps the same turnDirection as the first. Equal
                                                // consecutive points never end a chain.
                                                for (i7 = i4 + 1; i7 < coordinateArr2.length; i7++) {
                                                    int i8 = i7 - 1;
                                                    if (!coordinateArr2[i8].sameAs(coordinateArr2[i7]) && ShapeTools.turnDirection(coordinateArr2[i8], coordinateArr2[i7]) != turnDirection) {
                                                        break;
                                                    }
                                                }
                                                i9 = i7 - 1;
                                            } else {
                                                i9 = coordinateArr2.length - 1;
                                            }
                                            TriangulationCell triangulationCell = new TriangulationCell();
                                            triangulationCell.bounds = null;
                                            triangulationCell.points = coordinateArr2;
                                            triangulationCell.startIndex = i4;
                                            triangulationCell.endIndex = i9;
                                            triangulationCell.path = pointRun;
                                            arrayList5.add(triangulationCell);
                                            if (i9 >= coordinateArr2.length - 1) {
                                                break;
                                            }
                                            // The next chain starts at the previous chain's end
                                            // index, so neighbouring chains share one point. For
                                            // example, 6 points could split into chains 0 to 3 and
                                            // 3 to 5.
                                            i4 = i9;
                                        }
                                    }
                                    for (TriangulationCell triangulationCell2 : (ArrayList<TriangulationCell>) arrayList5) {
                                        // Chains are numbered in creation order, starting at 0
                                        // across all runs. The number later makes each pair of
                                        // chains be tested only once.
                                        int i10 = i3 + 1;
                                        triangulationCell2.count = i3;
                                        Envelope3 bounds = triangulationCell2.getBounds();
                                        // Items can only be inserted before the tree is built.
                                        // Since build is first called in the search loop, a
                                        // failure here breaks out of the analysis with a null
                                        // result.
                                        if (treeBuilder.built) {
                                            Preconditions.fail("Cannot insert items after tree is built.");
                                            break analysis;
                                        }
                                        treeBuilder.size++;
                                        Item item = new Item();
                                        item.content = bounds;
                                        item.sortKey = triangulationCell2;
                                        treeBuilder.items.add(item);
                                        Envelope3 envelope3 = treeBuilder.bounds;
                                        // The tree's overall bounds grow to cover each chain's
                                        // envelope. A null envelope is skipped, and the first real
                                        // one is copied in whole.
                                        if (!bounds.isNull()) {
                                            if (envelope3.isNull()) {
                                                envelope3.minX = bounds.minX;
                                                envelope3.maxX = bounds.maxX;
                                                envelope3.minY = bounds.minY;
                                                envelope3.maxY = bounds.maxY;
                                            } else {
                                                if (bounds.minX < envelope3.minX) {
                                                    envelope3.minX = bounds.minX;
                                                }
                                                if (bounds.maxX > envelope3.maxX) {
                                                    envelope3.maxX = bounds.maxX;
                                                }
                                                if (bounds.minY < envelope3.minY) {
                                                    envelope3.minY = bounds.minY;
                                                }
                                                if (bounds.maxY > envelope3.maxY) {
                                                    envelope3.maxY = bounds.maxY;
                                                }
                                            }
                                        }
                                        arrayList4.add(triangulationCell2);
                                        i3 = i10;
                                    }
                                }
                                ringPoints = emptyList;
                                // overlapAction carries keysetBuilder as its payload and is handed
                                // to every subdivide call, so each intersection found is recorded
                                // in the same collector.
                                MultiRoleHolder2 overlapAction = new MultiRoleHolder2((byte) 2, false);
                                overlapAction.payload = keysetBuilder;
                                // Look for self-intersections between chains
                                chainLoop:
                                for (TriangulationCell triangulationCell3 : (ArrayList<TriangulationCell>) arrayList4) {
                                    Envelope3 bounds2 = triangulationCell3.getBounds();
                                    treeBuilder.build();
                                    Envelope3 envelope32 = treeBuilder.bounds;
                                    List candidates;
                                    // If the chain's envelope misses the tree's total bounds, no
                                    // candidates are collected for it.
                                    if (!envelope32.intersects(bounds2)) {
                                        candidates = new ArrayList();
                                    } else {
                                        ItemCollector itemCollector = new ItemCollector();
                                        itemCollector.items = new ArrayList();
                                        treeBuilder.build();
                                        if (envelope32.intersects(bounds2)) {
                                            int[] iArr = treeBuilder.indices;
                                            if (iArr == null) {
                                                treeBuilder.collect(0, bounds2, itemCollector);
                                            } else {
                                                // When the tree has index levels, the search starts
                                                // at the level at iArr.length - 2 and calls
                                                // collectRange for every fourth entry of that level.
                                                int level = iArr.length - 2;
                                                int levelStart = iArr[level];
                                                int levelSize = iArr[iArr.length - 1] - levelStart;
                                                for (int i11 = 0; i11 < levelSize; i11 += 4) {
                                                    treeBuilder.collectRange(level, i11, bounds2, itemCollector);
                                                }
                                            }
                                        }
                                        candidates = itemCollector.items;
                                    }
                                    Iterator it4 = candidates.iterator();
                                    while (it4.hasNext()) {
                                        TriangulationCell triangulationCell4 = (TriangulationCell) it4.next();
                                        // Only candidates numbered higher than the current chain
                                        // are compared, so a chain is never tested against itself
                                        // and each pair runs once. Chains 0, 1 and 2 give the
                                        // pairs (0,1), (0,2) and (1,2).
                                        if (triangulationCell4.count > triangulationCell3.count) {
                                            triangulationCell3.subdivide(triangulationCell3.startIndex, triangulationCell3.endIndex, triangulationCell4, triangulationCell4.startIndex, triangulationCell4.endIndex, overlapAction);
                                        }
                                        // The search stops at the first recorded intersection,
                                        // because one is enough to mark the line as not simple.
                                        if (((List) keysetBuilder.value).size() > 0) {
                                            break chainLoop;
                                        }
                                    }
                                }
                                // The line counts as simple only if no intersection was recorded.
                                simple = ((List) keysetBuilder.value).size() <= 0;
                            } else {
                                ringPoints = emptyList;
                                simple = true;
                            }
                            String arrayList6;
                            if (!simple) {
                                Coordinate firstIntersection = arrayList2.size() == 0 ? null : (Coordinate) arrayList2.get(0);
                                // The first recorded intersection is reported as "x,y" text. A
                                // simple line reports null.
                                arrayList6 = firstIntersection != null ? firstIntersection.x + "," + firstIntersection.y : null;
                            } else {
                                arrayList6 = null;
                            }
                            // Diagonal of the bounding box
                            Envelope3 envelope = lineString2.getEnvelope();
                            double pow = Math.pow(envelope.isNull() ? 0.0 : envelope.maxX - envelope.minX, 2.0);
                            // For example, a 3 by 4 envelope gives a diagonal of 5. A null
                            // envelope gives 0.
                            double geometryScale = Math.sqrt(Math.pow(envelope.isNull() ? 0.0 : envelope.maxY - envelope.minY, 2.0) + pow);
                            double pathLength;
                            // pathLength is the polyline's total length divided by the diagonal.
                            // For (0,0), (3,0), (3,4) the length is 7 and the diagonal 5, giving
                            // 1.4. A zero diagonal gives 0 and avoids division by zero.
                            if (geometryScale > 0.0) {
                                CoordinateArray sequence = lineString2.points;
                                int pointCount = sequence.coordinates.length;
                                double length;
                                if (pointCount <= 1) {
                                    length = 0.0;
                                } else {
                                    // One cursor coordinate is reused for every point, and each
                                    // step adds the straight-line distance from the previous
                                    // point.
                                    Coordinate cursor = sequence.createCoordinate();
                                    cursor.setCoordinate(sequence.coordinates[0]);
                                    double previousX = cursor.x;
                                    double previousY = cursor.y;
                                    length = 0.0;
                                    for (int index = 1; index < pointCount; index++) {
                                        cursor.setCoordinate(sequence.coordinates[index]);
                                        double x = cursor.x;
                                        double y = cursor.y;
                                        length += Math.hypot(x - previousX, y - previousY);
                                        previousY = y;
                                        previousX = x;
                                    }
                                }
                                pathLength = length / geometryScale;
                            } else {
                                pathLength = 0.0;
                            }
                            ShapeStats polygonStats;
                            // Polygon statistics only apply to a closed ring: more than 3 points
                            // with the first equal to the last. vertexCount leaves out the closing
                            // copy.
                            if (coordinateArr.length > 3 && ((Coordinate) ArrayUtils.first(coordinateArr)).sameAs((Coordinate) ArrayUtils.last(coordinateArr))) {
                                int vertexCount = coordinateArr.length - 1;
                                if (vertexCount < 3) {
                                    polygonStats = new ShapeStats();
                                } else {
                                    double signedArea = GeoParser.polygonArea(coordinateArr, vertexCount);
                                    // A ring with zero signed area gets default statistics, and
                                    // the solidity and corner checks are not run.
                                    if (signedArea == 0.0) {
                                        polygonStats = new ShapeStats();
                                    } else {
                                        double area = Math.abs(signedArea);
                                        // A negative count breaks out of the analysis, so the
                                        // whole result becomes null.
                                        if (vertexCount < 0) {
                                            Preconditions.failArgument("Requested element count " + vertexCount + " is less than zero.");
                                            break analysis;
                                        }
                                        // ringPoints takes the first vertexCount points, so the
                                        // repeated closing point is not counted twice in the hull.
                                        if (vertexCount != 0) {
                                            if (vertexCount >= coordinateArr.length) {
                                                ringPoints = ArrayUtils.toList(coordinateArr);
                                            } else if (vertexCount == 1) {
                                                ringPoints = java.util.Collections.singletonList(coordinateArr[0]);
                                            } else {
                                                ringPoints = Arrays.asList(ArrayUtils.copyOfRange(0, vertexCount, coordinateArr));
                                            }
                                        }
                                        // Points are deduplicated on their exact x and y values,
                                        // keeping the first occurrence in ring order.
                                        HashSet seen = new HashSet();
                                        ArrayList uniquePoints = new ArrayList();
                                        for (Object point : ringPoints) {
                                            Coordinate coordinate = (Coordinate) point;
                                            Double x = coordinate.x;
                                            Double y = coordinate.y;
                                            if (seen.add(new ValuePair(x, y))) {
                                                uniquePoints.add(point);
                                            }
                                        }
                                        // Area of the convex hull (monotone chain)
                                        List sorted = CollectionUtils.sortedWith(uniquePoints, java.util.Comparator.comparingDouble((Coordinate c) -> c.x).thenComparingDouble(c -> c.y));
                                        double hullArea;
                                        // Fewer than 3 distinct points give a hull area of 0, and
                                        // solidity then falls back to 1.
                                        if (sorted.size() >= 3) {
                                            ArrayList lower = new ArrayList();
                                            for (Coordinate point : (List<Coordinate>) sorted) {
                                                // A point is popped while the last two kept points
                                                // and the new one make a non-positive orientation.
                                                // This keeps the hull turning one way and drops
                                                // collinear points.
                                                while (lower.size() >= 2 && GeoParser.orientation((Coordinate) lower.get(lower.size() - 2), (Coordinate) CollectionUtils.last(lower), point) <= 0.0) {
                                                    lower.remove(lower.size() - 1);
                                                }
                                                lower.add(point);
                                            }
                                            ArrayList upper = new ArrayList();
                                            java.util.ListIterator reversed = sorted.listIterator(sorted.size());
                                            while (true) {
                                                if (!reversed.hasPrevious()) {
                                                    break;
                                                }
                                                Coordinate point = (Coordinate) reversed.previous();
                                                while (upper.size() >= 2 && GeoParser.orientation((Coordinate) upper.get(upper.size() - 2), (Coordinate) CollectionUtils.last(upper), point) <= 0.0) {
                                                    upper.remove(upper.size() - 1);
                                                }
                                                upper.add(point);
                                            }
                                            // Each half's last point is the other half's first, so
                                            // dropLast removes those duplicates before the two
                                            // halves are joined.
                                            ArrayList hull = CollectionUtils.plus(CollectionUtils.dropLast(1, lower), CollectionUtils.dropLast(1, upper));
                                            hullArea = Math.abs(GeoParser.polygonArea((Coordinate[]) hull.toArray(new Coordinate[0]), hull.size()));
                                        } else {
                                            hullArea = 0.0;
                                        }
                                        // Solidity is ring area over hull area. An L shape of area
                                        // 3 with a hull of 3.5 gives about 0.857, while a convex
                                        // ring gives 1.
                                        double solidity = hullArea > 0.0 ? area / hullArea : 1.0;
                                        double maxX = Double.NEGATIVE_INFINITY;
                                        double maxY = Double.NEGATIVE_INFINITY;
                                        double minX = Double.POSITIVE_INFINITY;
                                        double minY = Double.POSITIVE_INFINITY;
                                        // The bounding box is taken over the ring's vertices
                                        // without the closing point.
                                        for (int index = 0; index < vertexCount; index++) {
                                            Coordinate coordinate = coordinateArr[index];
                                            minX = Math.min(minX, coordinate.x);
                                            maxX = Math.max(maxX, coordinate.x);
                                            minY = Math.min(minY, coordinate.y);
                                            maxY = Math.max(maxY, coordinate.y);
                                        }
                                        double width = maxX - minX;
                                        double height = maxY - minY;
                                        // Taking the larger of the two ratios keeps the value at 1
                                        // or above whichever side is longer. A 4 by 2 box gives 2,
                                        // and a zero width or height gives infinity.
                                        double aspectRatio = width == 0.0 || height == 0.0 ? Double.POSITIVE_INFINITY : Math.max(width / height, height / width);
                                        // Count corners turning against the ring and corners sharper than 120 degrees
                                        int index = 0;
                                        int concaveCorners = 0;
                                        int sharpCorners = 0;
                                        while (index < vertexCount) {
                                            // The neighbour indices wrap around, so vertex 0's
                                            // previous point is the last vertex and the last
                                            // vertex's next point is vertex 0.
                                            Coordinate previous = coordinateArr[(index - 1 + vertexCount) % vertexCount];
                                            Coordinate current = coordinateArr[index];
                                            index++;
                                            Coordinate next = coordinateArr[index % vertexCount];
                                            double cross = GeoParser.orientation(previous, current, next);
                                            // Collinear corners, where cross is 0, count as
                                            // neither concave nor sharp.
                                            if (cross != 0.0) {
                                                // A corner is concave when its turn has the opposite
                                                // sign to the ring's signed area, so the count does
                                                // not depend on winding direction.
                                                if ((int) Math.signum(cross) != (int) Math.signum(signedArea)) {
                                                    concaveCorners++;
                                                }
                                                double ax = previous.x - current.x;
                                                double ay = previous.y - current.y;
                                                double bx = next.x - current.x;
                                                double by = next.y - current.y;
                                                double lengthA = Math.sqrt(Math.pow(ay, 2.0) + Math.pow(ax, 2.0));
                                                double lengthB = Math.sqrt(Math.pow(by, 2.0) + Math.pow(bx, 2.0));
                                                // The angle between the two edges at the corner is
                                                // computed from their dot product. The cosine is
                                                // clamped so rounding cannot push acos outside its
                                                // domain, and a zero-length edge counts as 180. A
                                                // right angle gives 90, which is sharp, while 150 is
                                                // not.
                                                double angle = lengthA == 0.0 || lengthB == 0.0 ? 180.0 : Math.toDegrees(Math.acos(MathUtils.clamp((ay * by + ax * bx) / (lengthA * lengthB), -1.0, 1.0)));
                                                if (angle < 120.0) {
                                                    sharpCorners++;
                                                }
                                            }
                                        }
                                        int pointTotal = coordinateArr.length;
                                        // All four conditions must hold. For example, 20 points
                                        // with 7 concave corners, 10 sharp corners and a
                                        // pathLength of 4 qualify, while 36 points never do.
                                        boolean concaveSymbol = 13 <= pointTotal && pointTotal < 36 && concaveCorners >= 6 && sharpCorners >= 9 && pathLength >= 3.2;
                                        polygonStats = new ShapeStats(aspectRatio, solidity, concaveCorners, sharpCorners, concaveSymbol);
                                    }
                                }
                            } else {
                                polygonStats = new ShapeStats();
                            }
                            // The "concave_symbol" label also needs a diagonal of at least 0.01,
                            // and the final boolean is true exactly when the label is set.
                            String str4 = geometryScale >= 0.01 && polygonStats.isConcaveSymbol ? "concave_symbol" : null;
                            return new VandalismCheck(compactNulls.size(), coordinateArr.length, geometryScale, polygonStats.aspectRatio, polygonStats.solidity, polygonStats.concaveCorners, polygonStats.sharpCorners, pathLength, arrayList6, GeoParser.coordinatesToString(coordinateArr), str4, str4 != null);
                        }
                        // This line is reached only through break analysis, so every failure
                        // inside the block yields a null result.
                        shapeResult = null;
                    }
                }
                return shapeResult;
            }
            case 14:
                Coordinate coordinate6 = (Coordinate) p0;
                // LatLng takes latitude first, so y is used as latitude and x as longitude. For
                // example, x 13.4 and y 52.5 give LatLng(52.5, 13.4).
                return new LatLng(coordinate6.y, coordinate6.x);
            case 15:
                Coordinate coordinate7 = (Coordinate) p0;
                GeoParser parser = GeoParser.INSTANCE;
                // Case 15 writes the coordinate as "x,y", which is the reverse of the order case
                // 14 passes to LatLng.
                return coordinate7.x + "," + coordinate7.y;
            case 16:
                // Case 16 returns its argument unchanged.
                return p0;
            case 17:
                Database database = (Database) p0;
                database.getClass();
                // Case 17 reads every workspec row with state 0 and a schedule_requested_at other
                // than -1.
                Statement query = database.rawQuery("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1");
                try {
                    // Every column index is looked up by name once, before reading any row, and
                    // the indices are then reused for each row.
                    int columnIndex = Flags.getColumnIndex(query, "id");
                    int columnIndex2 = Flags.getColumnIndex(query, "state");
                    int columnIndex3 = Flags.getColumnIndex(query, "worker_class_name");
                    int columnIndex4 = Flags.getColumnIndex(query, "input_merger_class_name");
                    int columnIndex5 = Flags.getColumnIndex(query, "input");
                    int columnIndex6 = Flags.getColumnIndex(query, "output");
                    int columnIndex7 = Flags.getColumnIndex(query, "initial_delay");
                    int columnIndex8 = Flags.getColumnIndex(query, "interval_duration");
                    int columnIndex9 = Flags.getColumnIndex(query, "flex_duration");
                    int columnIndex10 = Flags.getColumnIndex(query, "run_attempt_count");
                    int columnIndex11 = Flags.getColumnIndex(query, "backoff_policy");
                    int columnIndex12 = Flags.getColumnIndex(query, "backoff_delay_duration");
                    int columnIndex13 = Flags.getColumnIndex(query, "last_enqueue_time");
                    int columnIndex14 = Flags.getColumnIndex(query, "minimum_retention_duration");
                    int columnIndex15 = Flags.getColumnIndex(query, "schedule_requested_at");
                    int columnIndex16 = Flags.getColumnIndex(query, "run_in_foreground");
                    int columnIndex17 = Flags.getColumnIndex(query, "out_of_quota_policy");
                    int columnIndex18 = Flags.getColumnIndex(query, "period_count");
                    int columnIndex19 = Flags.getColumnIndex(query, "generation");
                    int columnIndex20 = Flags.getColumnIndex(query, "next_schedule_time_override");
                    int columnIndex21 = Flags.getColumnIndex(query, "next_schedule_time_override_generation");
                    int columnIndex22 = Flags.getColumnIndex(query, "stop_reason");
                    int columnIndex23 = Flags.getColumnIndex(query, "trace_tag");
                    // statement is the same cursor as query, so closing query in the finally block
                    // also releases it.
                    Statement statement = query;
                    int columnIndex24 = Flags.getColumnIndex(statement, "backoff_on_system_interruptions");
                    int columnIndex25 = Flags.getColumnIndex(statement, "required_network_type");
                    int columnIndex26 = Flags.getColumnIndex(statement, "required_network_request");
                    int columnIndex27 = Flags.getColumnIndex(statement, "requires_charging");
                    int columnIndex28 = Flags.getColumnIndex(statement, "requires_device_idle");
                    int columnIndex29 = Flags.getColumnIndex(statement, "requires_battery_not_low");
                    int columnIndex30 = Flags.getColumnIndex(statement, "requires_storage_not_low");
                    int columnIndex31 = Flags.getColumnIndex(statement, "trigger_content_update_delay");
                    int columnIndex32 = Flags.getColumnIndex(statement, "trigger_max_content_delay");
                    int columnIndex33 = Flags.getColumnIndex(statement, "content_uri_triggers");
                    ArrayList arrayList7 = new ArrayList();
                    // Each row becomes one WorkSpec. Integer columns are narrowed from long, and
                    // enum and blob columns are decoded by the EmptyObjectArray and BoundsSupplier
                    // helpers.
                    while (statement.step()) {
                        String text = statement.getText(columnIndex);
                        WorkInfoState state = EmptyObjectArray.toState((int) statement.getLong(columnIndex2));
                        String text2 = statement.getText(columnIndex3);
                        String text3 = statement.getText(columnIndex4);
                        byte[] inputBlob = statement.getBlob(columnIndex5);
                        androidx.work.Data build = androidx.work.Data.EMPTY;
                        androidx.work.Data fromBlob = BoundsSupplier.fromBlob(inputBlob);
                        androidx.work.Data fromBlob2 = BoundsSupplier.fromBlob(statement.getBlob(columnIndex6));
                        long j = statement.getLong(columnIndex7);
                        long j2 = statement.getLong(columnIndex8);
                        long j3 = statement.getLong(columnIndex9);
                        int i12 = (int) statement.getLong(columnIndex10);
                        BackoffPolicy backoffPolicy = EmptyObjectArray.toBackoffPolicy((int) statement.getLong(columnIndex11));
                        long j4 = statement.getLong(columnIndex12);
                        long j5 = statement.getLong(columnIndex13);
                        long j6 = statement.getLong(columnIndex14);
                        long j7 = statement.getLong(columnIndex15);
                        // Integer flag columns are read as booleans: any nonzero value is true.
                        boolean z = ((int) statement.getLong(columnIndex16)) != 0;
                        OutOfQuotaPolicy outOfQuotaPolicy = EmptyObjectArray.toOutOfQuotaPolicy((int) statement.getLong(columnIndex17));
                        int i13 = (int) statement.getLong(columnIndex18);
                        int i14 = (int) statement.getLong(columnIndex19);
                        long j8 = statement.getLong(columnIndex20);
                        int i15 = (int) statement.getLong(columnIndex21);
                        int i16 = (int) statement.getLong(columnIndex22);
                        String valueOf;
                        // trace_tag may be null in the table, and is checked first so a null
                        // column stays null rather than being read as text.
                        if (statement.isNull(columnIndex23)) {
                            valueOf = null;
                        } else {
                            valueOf = statement.getText(columnIndex23);
                        }
                        // backoff_on_system_interruptions is kept nullable, so an unset column
                        // stays null and is not mistaken for false.
                        Integer valueOf2 = statement.isNull(columnIndex24) ? null : Integer.valueOf((int) statement.getLong(columnIndex24));
                        Boolean valueOf3 = valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0);
                        NetworkType networkType = EmptyObjectArray.toNetworkType((int) statement.getLong(columnIndex25));
                        NetworkRequestCompat networkRequest = EmptyObjectArray.toNetworkRequest(statement.getBlob(columnIndex26));
                        boolean z2 = ((int) statement.getLong(columnIndex27)) != 0;
                        boolean z3 = ((int) statement.getLong(columnIndex28)) != 0;
                        boolean z4 = ((int) statement.getLong(columnIndex29)) != 0;
                        boolean z5 = ((int) statement.getLong(columnIndex30)) != 0;
                        long j9 = statement.getLong(columnIndex31);
                        long j10 = statement.getLong(columnIndex32);
                        LinkedHashSet contentUriTriggers = EmptyObjectArray.toContentUriTriggers(statement.getBlob(columnIndex33));
                        // The network, charging, idle, battery, storage and content-trigger
                        // columns together make up the row's Constraints.
                        Constraints constraints = new Constraints(networkRequest, networkType, z2, z3, z4, z5, j9, j10, contentUriTriggers);
                        arrayList7.add(new WorkSpec(text, state, text2, text3, fromBlob, fromBlob2, j, j2, j3, constraints, i12, backoffPolicy, j4, j5, j6, j7, z, outOfQuotaPolicy, i13, i14, j8, i15, i16, valueOf, valueOf3));
                    }
                    return arrayList7;
                } finally {
                    query.close();
                }
            default:
                // The default branch counts workspec rows whose content_uri_triggers is non-empty
                // and whose state is not 2, 3 or 5.
                Statement query2 = ((Database) p0).rawQuery("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
                int rowCount;
                try {
                    // If no row comes back, the count is 0. The int is boxed to an Integer to
                    // satisfy Function1.
                    rowCount = query2.step() ? (int) query2.getLong(0) : 0;
                } finally {
                    query2.close();
                }
                return rowCount;
        }
    }
}
