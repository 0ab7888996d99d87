/*
 * Packs many small single-argument functions behind one Function1, with the branch chosen by the
 * kind byte given at construction. invoke switches on kind and casts its argument to whatever that
 * branch expects, so an argument of the wrong type throws ClassCastException. The branches cover
 * character tests, builders of FunctionSwitch and MappingFunction2 objects (some of which check
 * their parameter count), formatters for JSON members, KML coordinates and hex bytes, a KML
 * Placemark reader, flag setters, a cache entry scorer and a branch that empties the marker store.
 * Every Throwable raised inside invoke is rethrown unchanged through sneakyThrow, so checked
 * exceptions from the XML parser escape a method that declares none.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMLocation;
import com.ralbemex.ralbemex.models.VMMarker;
import com.ralbemex.ralbemex.models.VMMarkerPhoto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.xmlpull.v1.XmlPullParser;

public final class ExpressionFunction implements Function1 {
    /**
     * Selects the branch of invoke; any value without its own case, including negative bytes,
     * falls to the default branch.
     */
    public final byte kind;

    public ExpressionFunction(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    // Kinds 0 and 1 run the same test, as do kinds 3 and 4; each returns a Boolean
                    // for the given Character.
                    return Boolean.valueOf(((Character) obj).charValue() == '-');
                case 1:
                    return Boolean.valueOf(((Character) obj).charValue() == '-');
                case 2:
                    char charValue = ((Character) obj).charValue();
                    // Accepts both upper and lower case T.
                    return Boolean.valueOf(charValue == 'T' || charValue == 't');
                case 3:
                    return Boolean.valueOf(((Character) obj).charValue() == ':');
                case 4:
                    return Boolean.valueOf(((Character) obj).charValue() == ':');
                case 5:
                    char charValue2 = ((Character) obj).charValue();
                    // ASCII digit test: ':' is the code point right after '9', so '9' (57) < ':'
                    // (58) is true and ':' itself is false.
                    return Boolean.valueOf('0' <= charValue2 && charValue2 < ':');
                case 6:
                    CanvasHolder canvasHolder = (CanvasHolder) obj;
                    canvasHolder.getClass();
                    PirateStoreScanDisabled pirateStoreScanDisabled = new PirateStoreScanDisabled();
                    CollateralScan collateralScan = new CollateralScan();
                    CustomScanDisabled customScanDisabled = new CustomScanDisabled();
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    LinkedHashSet linkedHashSet2 = new LinkedHashSet();
                    // Replaces the holder's painter with a fresh CompassBinding; every argument is
                    // newly created, so nothing is shared with earlier bindings.
                    canvasHolder.painter = new CompassBinding(new ScanFlag(true), pirateStoreScanDisabled, collateralScan, customScanDisabled, linkedHashSet, linkedHashSet2);
                    return Unit.INSTANCE;
                case 7:
                    return Tab.tabs.get(((Integer) obj).intValue());
                case 8:
                    StringBuilder sb = new StringBuilder();
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    // Builds one JSON object member: the key goes through
                    // JsonStringEscaper.appendQuoted, then a colon, then the value's toString
                    // appended as is.
                    JsonStringEscaper.appendQuoted((String) entry.getKey(), sb);
                    sb.append(':');
                    sb.append((JsonNode) entry.getValue());
                    return sb.toString();
                case 9:
                    VMLocation vMLocation = (VMLocation) obj;
                    vMLocation.getClass();
                    // KML coordinate order puts longitude first and a fixed altitude of 0 last:
                    // longitude 2.5 and latitude 48.1 give "2.5,48.1,0".
                    return vMLocation.getLongitude() + "," + vMLocation.getLatitude() + ",0";
                case 10:
                    XmlPullParser xmlPullParser = (XmlPullParser) obj;
                    xmlPullParser.getClass();
                    // Event type 2 is XmlPullParser.START_TAG; the parser must already sit on the
                    // opening Placemark tag, otherwise Preconditions.throwIllegalState is called.
                    if (xmlPullParser.getEventType() != 2 || !ComposeParcelUtils.nullSafeEquals(xmlPullParser.getName(), "Placemark")) {
                        Preconditions.throwIllegalState("XML parser is not at <Placemark> tag");
                        return null;
                    }
                    VMMarker vMMarker = new VMMarker();
                    // Set once a Point child has been read, even if its coordinates were missing
                    // or failed to parse; it is returned next to the marker in ParsedMarker.
                    boolean z = false;
                    // Walks events until the END_TAG (3) of Placemark; only START_TAG (2) events
                    // are acted on, and text or other end tags are passed over.
                    for (int next = xmlPullParser.next(); next != 3 || !ComposeParcelUtils.nullSafeEquals(xmlPullParser.getName(), "Placemark"); next = xmlPullParser.next()) {
                        if (next == 2) {
                            String name = xmlPullParser.getName();
                            if (name != null) {
                                switch (name) {
                                    case "Point":
                                        if (xmlPullParser.getEventType() != 2 || !ComposeParcelUtils.nullSafeEquals(xmlPullParser.getName(), "Point")) {
                                            Preconditions.throwIllegalState("XML parser is not at <Point> tag");
                                            return null;
                                        }
                                        // Inside Point only the coordinates child is read; any
                                        // other child is passed to KmlCodec.skipElement.
                                        for (int next2 = xmlPullParser.next(); next2 != 3 || !ComposeParcelUtils.nullSafeEquals(xmlPullParser.getName(), "Point"); next2 = xmlPullParser.next()) {
                                            if (next2 == 2) {
                                                if (ComposeParcelUtils.nullSafeEquals(xmlPullParser.getName(), "coordinates")) {
                                                    String nextText = xmlPullParser.nextText();
                                                    nextText.getClass();
                                                    // Coordinate text may list several space-separated
                                                    // tuples; only the part before the first space after
                                                    // trimming is parsed, so "1.5,2.5,0 3,4,0" uses
                                                    // "1.5,2.5,0". A null parse result leaves the
                                                    // marker's position unchanged.
                                                    VMLocation parseCoordinate = KmlCodec.parseCoordinate(StringUtils.substringBefore(StringUtils.trim(nextText).toString(), ' '));
                                                    if (parseCoordinate != null) {
                                                        vMMarker.setLongitude(parseCoordinate.getLongitude());
                                                        vMMarker.setLatitude(parseCoordinate.getLatitude());
                                                    }
                                                } else {
                                                    KmlCodec.skipElement(xmlPullParser);
                                                }
                                            }
                                        }
                                        z = true;
                                        // continue moves to the next event of the outer for loop
                                        // and bypasses skipElement, because the Point element has
                                        // already been read up to its end tag.
                                        continue;
                                    case "ExtendedData":
                                        // A non-blank ralbemex.uuid entry sets the uuid. Between
                                        // this and a uuid element, whichever comes later in the
                                        // Placemark wins.
                                        String str = (String) KmlCodec.readExtendedData(xmlPullParser).get("ralbemex.uuid");
                                        if (str != null) {
                                            if (StringUtils.isBlank(str)) {
                                                str = null;
                                            }
                                            if (str != null) {
                                                vMMarker.setUuid(str);
                                            }
                                        }
                                        continue;
                                    case "description":
                                        // nextText reads the element's text and leaves the parser
                                        // on its end tag; the text passes through
                                        // KmlCodec.htmlToText before it is stored.
                                        String nextText2 = xmlPullParser.nextText();
                                        nextText2.getClass();
                                        vMMarker.setSnippet(KmlCodec.htmlToText(nextText2));
                                        continue;
                                    case "name":
                                        String nextText3 = xmlPullParser.nextText();
                                        nextText3.getClass();
                                        vMMarker.setTitle(KmlCodec.htmlToText(nextText3));
                                        continue;
                                    case "styleUrl":
                                        String nextText4 = xmlPullParser.nextText();
                                        nextText4.getClass();
                                        // Any style not listed, including one without the leading
                                        // #, keeps the default red; "#grnPlacemark" gives green,
                                        // while "grnPlacemark" gives red.
                                        String color = "red";
                                        switch (nextText4) {
                                            case "#teaPlacemark":
                                                color = "teal";
                                                break;
                                            case "#grnPlacemark":
                                                color = "green";
                                                break;
                                            case "#ylwPlacemark":
                                                color = "yellow";
                                                break;
                                            case "#orgPlacemark":
                                                color = "orange";
                                                break;
                                            case "#pnkPlacemark":
                                                color = "pink";
                                                break;
                                            case "#prpPlacemark":
                                                color = "purple";
                                                break;
                                            case "#bluPlacemark":
                                                color = "blue";
                                                break;
                                            case "#blkPlacemark":
                                                color = "black";
                                                break;
                                        }
                                        vMMarker.setIcon(color);
                                        continue;
                                    case "uuid":
                                        // Unlike ExtendedData, the raw text is stored here without
                                        // a blank check.
                                        vMMarker.setUuid(xmlPullParser.nextText());
                                        continue;
                                    // Unknown names break out of the switch to reach skipElement,
                                    // whereas each handled case uses continue because it has
                                    // already consumed its element.
                                    default:
                                        break;
                                }
                            }
                            // Also reached for a START_TAG whose getName returns null.
                            KmlCodec.skipElement(xmlPullParser);
                        }
                    }
                    return new ParsedMarker(vMMarker, z);
                case 11:
                    FlagSet flagSet = (FlagSet) obj;
                    flagSet.getClass();
                    // Changes the FlagSet in place and returns Unit; kind 14 does the same with
                    // forFlag and newFlag.
                    flagSet.tryFlag = true;
                    flagSet.caseFlag = false;
                    return Unit.INSTANCE;
                case 12:
                    BackupFeature backupFeature = (BackupFeature) obj;
                    backupFeature.getClass();
                    return CollectionUtils.toList(backupFeature.photos);
                case 13:
                    BackupPhoto backupPhoto = (BackupPhoto) obj;
                    backupPhoto.getClass();
                    return backupPhoto.uuid;
                case 14:
                    FlagSet flagSet2 = (FlagSet) obj;
                    flagSet2.getClass();
                    flagSet2.forFlag = true;
                    flagSet2.newFlag = false;
                    return Unit.INSTANCE;
                // These kinds ignore their argument and return Unit.
                case 15:
                case 17:
                case 23:
                    return Unit.INSTANCE;
                case 16:
                    return Unit.INSTANCE;
                case 18:
                    List list = (List) obj;
                    list.getClass();
                    // Wraps the parameter list without checking its size; kind 19 does the same
                    // with FunctionSwitch kind 11.
                    return new FunctionSwitch(list, (byte) 12);
                case 19:
                    List list2 = (List) obj;
                    list2.getClass();
                    return new FunctionSwitch(list2, (byte) 11);
                case 20:
                    List list3 = (List) obj;
                    list3.getClass();
                    int size = list3.size();
                    // Requires exactly one parameter: a list of two reaches ArgumentErrors.raise
                    // with 2 formatted into the message. Kind 21 applies the same rule but builds
                    // MappingFunction2 with byte 1.
                    if (size == 1) {
                        Function1 function1 = (Function1) list3.get(0);
                        return new MappingFunction2(function1, (byte) 2);
                    }
                    ArgumentErrors.raise("IsNull function should have exactly 1 params, but %d were given.", size);
                    throw null;
                case 21:
                    List list4 = (List) obj;
                    list4.getClass();
                    int size2 = list4.size();
                    if (size2 == 1) {
                        Function1 function12 = (Function1) list4.get(0);
                        return new MappingFunction2(function12, (byte) 1);
                    }
                    ArgumentErrors.raise("IsNotNull function should have exactly 1 params, but %d were given.", size2);
                    throw null;
                case 22:
                    Map.Entry entry2 = (Map.Entry) obj;
                    entry2.getClass();
                    String str2 = (String) entry2.getKey();
                    CacheEntry3 cacheEntry3 = (CacheEntry3) entry2.getValue();
                    // The score is milliseconds since lastAccess divided by the access count, with
                    // the count floored at 1 so a zero count never divides by zero. With 10000 ms
                    // idle, 4 accesses give 2500.0 and 0 accesses give 10000.0, so older and less
                    // used entries score higher.
                    return new Triple2(str2, cacheEntry3, Double.valueOf(((double) (System.currentTimeMillis() - cacheEntry3.lastAccess)) / Math.max((double) cacheEntry3.accessCount, 1.0d)));
                case 24:
                    List list5 = (List) obj;
                    list5.getClass();
                    int size3 = list5.size();
                    // Parameters must come in pairs: a list of 4 is accepted, while a list of 3
                    // reaches ArgumentErrors.raise.
                    if (size3 % 2 == 0) {
                        return new FunctionSwitch(list5, (byte) 13);
                    }
                    ArgumentErrors.raise("Function should have even number of params, but %d were given.", size3);
                    throw null;
                case 25:
                    PresenterImpl presenterImpl = (PresenterImpl) obj;
                    presenterImpl.getClass();
                    // Kind 25 loads every VMMarker, since TRUEPREDICATE matches all of them. It
                    // returns the non-null uuids and the photo paths of all markers, then deletes
                    // everything. The query result is iterated three times.
                    Iterable iterableAsIterable = CollectionHelpers.asIterable(presenterImpl.query(AdapterFactory.factory.getAdapter(VMMarker.class), "TRUEPREDICATE", Arrays.copyOf(new Object[0], 0)).buildNativeQuery());
                    // Both result lists are filled before the first delete, so they describe the
                    // store as it was before clearing.
                    ArrayList arrayList = new ArrayList();
                    for (VMMarker vMMarker2 : (Iterable<VMMarker>) iterableAsIterable) {
                        String uuid = vMMarker2.getUuid();
                        if (uuid != null) {
                            arrayList.add(uuid);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList();
                    for (VMMarker vMMarker3 : (Iterable<VMMarker>) iterableAsIterable) {
                        Iterable photos = vMMarker3.getPhotos();
                        ArrayList arrayList3 = new ArrayList(CollectionMath.sizeOrDefault(photos, 10));
                        for (VMMarkerPhoto vMMarkerPhoto : (Iterable<VMMarkerPhoto>) photos) {
                            arrayList3.add(vMMarkerPhoto.getRelativePath());
                        }
                        CollectionUtils2.addAll(arrayList2, arrayList3);
                    }
                    for (VMMarker vMMarker4 : (Iterable<VMMarker>) iterableAsIterable) {
                        Iterator it = CollectionUtils.asIterable(vMMarker4.getPhotos()).iterator();
                        while (it.hasNext()) {
                            // Each marker's photos are deleted before the marker itself.
                            presenterImpl.delete((VMMarkerPhoto) it.next());
                        }
                        presenterImpl.delete(vMMarker4);
                    }
                    return new Pair2(arrayList, arrayList2);
                case 26:
                    Byte b = (Byte) obj;
                    b.getClass();
                    // Formatter treats a negative Byte as unsigned for %x, so (byte) 10 gives "0a"
                    // and (byte) -1 gives "ff"; the output is always two lowercase hex digits.
                    return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
                case 27:
                    BottomSheetState bottomSheetState = (BottomSheetState) obj;
                    // Returns true for every BottomSheetState.
                    return Boolean.TRUE;
                case 28:
                    Columns.setTraversalGroup((ResultListener3) obj);
                    return Unit.INSTANCE;
                default:
                    ResultListener3 propertyReceiver = (ResultListener3) obj;
                    Unit unit = Unit.INSTANCE;
                    // Kind 29 and every other kind without a case record Unit under
                    // ColumnKeys.UNIT_KEY on the receiver.
                    propertyReceiver.onResult(ColumnKeys.UNIT_KEY, unit);
                    return unit;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
