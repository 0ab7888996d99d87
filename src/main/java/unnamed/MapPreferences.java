/*
 * Reads the map-screen settings from SharedPreferences into one MapSettings snapshot. The
 * constructor binds the prefs' getBoolean, getString and getInt as two-argument function
 * references. loadOptions calls each of these with a key and a default, so an absent key yields
 * the default shown beside it. PREFERENCE_KEYS lists the same seven keys that loadOptions reads.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class MapPreferences {
    public final FunctionReferenceAdapter booleanReader;
    public final FunctionReferenceAdapter stringReader;
    public final FunctionReferenceAdapter intReader;

    public MapPreferences(SharedPreferences prefs) {
        this.booleanReader = new FunctionReferenceAdapter(2, prefs, SharedPreferences.class, "getBoolean", "getBoolean(Ljava/lang/String;Z)Z", 0, (byte) 10);
        this.stringReader = new FunctionReferenceAdapter(2, prefs, SharedPreferences.class, "getString", "getString(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 11);
        this.intReader = new FunctionReferenceAdapter(2, prefs, SharedPreferences.class, "getInt", "getInt(Ljava/lang/String;I)I", 0, (byte) 12);
    }

    public final MapSettings loadOptions() {
        FunctionReferenceAdapter boolReader = this.booleanReader;

        boolean allowMapsRotate = (boolean) boolReader.invoke("allowMapsRotate", true);
        boolean allowMapsTilt   = (boolean) boolReader.invoke("allowMapsTilt", true);
        boolean allowDragMarkers= (boolean) boolReader.invoke("allowDragMarkers", true);

        FunctionReferenceAdapter strReader = this.stringReader;

        String coord = (String) strReader.invoke("coordFormatKey", "dd_ddddd_format");

        // Guards against a null from the string reader by falling back to the same default format.
        if (coord == null) {
            coord = "dd_ddddd_format";
        }

        boolean isUseMarkersSearch = (boolean) boolReader.invoke("isUseMarkersSearch", true);

        FunctionReferenceAdapter intReader = this.intReader;
        // Boxed because the reader takes Object arguments. The result comes back as a Number and
        // is unboxed with intValue.
        Integer defaultEngine = 3;

        int placesEngine = ((Number) intReader.invoke("placesSearchEngine", defaultEngine)).intValue();

        String screenOrientationFromPref = (String) strReader.invoke("map_screen_orientation", "auto");

        ScreenOrientation screenOrientation;

        // Only the exact strings "portrait" and "landscape" pick a fixed orientation. "auto", null
        // or any other value maps to SYSTEM.
        if (screenOrientationFromPref != null && screenOrientationFromPref.equals("portrait")) {
            screenOrientation = ScreenOrientation.PORTRAIT;
        } else {
            screenOrientation = screenOrientationFromPref != null && screenOrientationFromPref.equals("landscape") ? ScreenOrientation.LANDSCAPE : ScreenOrientation.SYSTEM;
        }

        return new MapSettings(allowMapsRotate, allowMapsTilt, allowDragMarkers, coord, isUseMarkersSearch, placesEngine, screenOrientation);
    }

    /**
     * Holds the same seven keys that loadOptions reads, so adding an option means changing both
     * places.
     */
    public static final Set PREFERENCE_KEYS = ArrayHelpers.toSet(new String[]{"allowMapsRotate", "allowMapsTilt", "allowDragMarkers", "coordFormatKey", "isUseMarkersSearch", "placesSearchEngine", "map_screen_orientation"});
}
