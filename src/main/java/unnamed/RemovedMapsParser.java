/*
 * Reads an XML catalog of removed maps from a pull parser into MapInfo records and stores the full
 * list in the shared AppConstants instance. The loop walks events from the parser's current
 * position to the end of the document. A group start tag sets the current group id and name, and a
 * map start tag opens a new MapInfo tagged with that group. Other start tags fill fields of the
 * open record, and a map end tag appends it to the result list and the group's list.
 */
package unnamed;

import com.ralbemex.ralbemex.store.MapInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class RemovedMapsParser {
    /**
     * Singleton that receives the parsed list in removedMaps when parsing finishes.
     */
    public final AppConstants store;

    public RemovedMapsParser() {
        AppConstants appConstants = AppConstants.INSTANCE;
        this.store = appConstants;
    }

    public final void parseRemovedMaps(final XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        final List list = new ArrayList<MapInfo>();
        // mapInfo is the record being filled, s and type hold the current group's name and id, n
        // the previous group id, and list3 the current group's list.
        MapInfo mapInfo = null;
        ArrayList<MapInfo> list3 = null;
        String s = "";
        int n = 0;
        int type = 0;
        // Event 1 is XmlPullParser.END_DOCUMENT; cases 2 and 3 below are START_TAG and END_TAG.
        while (xmlPullParser.getEventType() != 1) {
            int eventType = xmlPullParser.getEventType();
            switch (eventType) {
                case 2:
                    final String name = xmlPullParser.getName();
                    if (name != null) {
                        // The hash comparison only narrows the candidates; equals still confirms
                        // the tag name before anything is done.
                        final int hashCode = name.hashCode();
                        if (hashCode == 107868) {
                            if (name.equals("map")) {
                                CallbackRegistry.EMPTY_ENTRY.log("found removed map!");
                                final MapInfo parsedMapInfo = new MapInfo();
                                parsedMapInfo.groupId = type;
                                parsedMapInfo.groupName = s;
                                // A new map start replaces the open record; an earlier record is
                                // kept only if its map end tag came first.
                                mapInfo = parsedMapInfo;
                                break;
                            }
                        }
                        else if (hashCode == 98629247) {
                            if (name.equals("group")) {
                                final String attributeValue = xmlPullParser.getAttributeValue(null, "id");
                                // The id attribute must hold an integer; otherwise parseInt throws
                                // NumberFormatException and parsing stops.
                                type = Integer.parseInt(attributeValue);
                                final String attributeValue2 = xmlPullParser.getAttributeValue(null, "name");
                                // A fresh group list starts only when the id differs from the
                                // previous group's id, so consecutive groups with the same id
                                // share one list.
                                if (type != n) {
                                    list3 = new ArrayList<MapInfo>();
                                }
                                n = type;
                                s = attributeValue2;
                                break;
                            }
                        }
                        else if (hashCode == 1091836000 && name.equals("removed")) {
                            CallbackRegistry.EMPTY_ENTRY.log("found removed catalog!");
                            // The removed root tag only logs, and like group and map it skips the
                            // field handling below.
                            break;
                        }
                    }
                    // Any other start tag fills in a field of the current map
                    if (mapInfo != null) {
                        final String name3 = xmlPullParser.getName();
                        if (name3 != null) {
                            switch (name3) {
                                case "size": {
                                    // Decimal values accept a comma separator, so "12,5" becomes
                                    // "12.5" and parses to 12.5. nextText leaves the parser on the
                                    // element's end tag.
                                    mapInfo.fileSize = Double.parseDouble(StringUtils2.replace(xmlPullParser.nextText(), ",", "."));
                                    break;
                                }
                                case "name": {
                                    mapInfo.mapName = xmlPullParser.nextText();
                                    break;
                                }
                                case "maxLng": {
                                    mapInfo.maxLng = Double.parseDouble(StringUtils2.replace(xmlPullParser.nextText(), ",", "."));
                                    break;
                                }
                                case "year": {
                                    // Spaces are removed first, so " 1998 " parses as 1998.
                                    final String year = StringUtils2.replace(xmlPullParser.nextText(), " ", "");
                                    int parsedYear;
                                    // Empty or malformed years are stored as 0
                                    if (!year.isEmpty()) {
                                        try {
                                            parsedYear = Integer.parseInt(year);
                                        } catch (NumberFormatException e) {
                                            parsedYear = 0;
                                        }
                                    } else {
                                        parsedYear = 0;
                                    }
                                    mapInfo.mapYear = parsedYear;
                                    break;
                                }
                                case "maxLat": {
                                    mapInfo.maxLat = Double.parseDouble(StringUtils2.replace(xmlPullParser.nextText(), ",", "."));
                                    break;
                                }
                                case "minLng": {
                                    mapInfo.minLng = Double.parseDouble(StringUtils2.replace(xmlPullParser.nextText(), ",", "."));
                                    break;
                                }
                                case "file": {
                                    // The file name doubles as the map id.
                                    mapInfo.mapId = mapInfo.fileName = xmlPullParser.nextText();
                                    break;
                                }
                                case "ext": {
                                    mapInfo.fileExt = xmlPullParser.nextText();
                                    break;
                                }
                                case "minLat": {
                                    mapInfo.minLat = Double.parseDouble(StringUtils2.replace(xmlPullParser.nextText(), ",", "."));
                                    break;
                                }
                                case "desc": {
                                    mapInfo.mapDesc = xmlPullParser.nextText();
                                    break;
                                }
                                case "minZoom": {
                                    // Zoom levels are trimmed before parsing; an empty or
                                    // non-numeric value throws NumberFormatException.
                                    mapInfo.minZoom = Integer.parseInt(StringUtils.trim(xmlPullParser.nextText()).toString());
                                    break;
                                }
                                case "maxZoom": {
                                    mapInfo.maxZoom = Integer.parseInt(StringUtils.trim(xmlPullParser.nextText()).toString());
                                    break;
                                }
                            }
                        }
                    }
                    break;
                case 3:
                    final String name2 = xmlPullParser.getName();
                    // End tags other than map are ignored.
                    if (!ComposeParcelUtils.nullSafeEquals(name2, "map")) {
                        break;
                    }
                    if (mapInfo != null) {
                        // The record always goes into the overall list, and also into the group
                        // list when one exists.
                        list.add(mapInfo);
                        if (list3 != null) {
                            list3.add(mapInfo);
                        }
                        break;
                    }
                    break;
            }
            // Advances once per event; after a nextText call this steps past the element's end
            // tag, which the switch never sees.
            xmlPullParser.next();
        }
        // Replaces the stored list entirely, leaving an empty list when the document holds no
        // maps.
        this.store.removedMaps = list;
        CallbackRegistry.EMPTY_ENTRY.log("mListMapsRemovedFromSales: %s", list.size());
    }
}
