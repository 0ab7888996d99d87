package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.android.gms.maps.model.LatLng;
import com.ralbemex.ralbemex.store.MapInfo;
import com.ralbemex.ralbemex.store.OnlineMapInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's process-wide state. The static fields are the values set during start-up (locale,
 * device id, session count, catalog servers) and the instance is the shared mutable state of the
 * map screens and catalogs. Every named view of that state (INSTANCE, instance, DEFAULT,
 * DEFAULT_STATUS, flags, state, catalog, mapStore, mapRegistry) is the same object.
 */
public final class AppConstants {
    /** The fallback map position, used when the locale's country has no entry of its own. */
    public static final LatLng DEFAULT_LOCATION = new LatLng(53.8524628, 17.1656986);
    /** Manifest version code of this build. */
    public static final int VERSION_CODE = 885;

    public static final AppConstants INSTANCE = new AppConstants();
    public static AppConstants instance = INSTANCE;
    public static final AppConstants DEFAULT = INSTANCE;
    public static final AppConstants DEFAULT_STATUS = INSTANCE;
    public static final AppConstants flags = INSTANCE;
    public static final AppConstants state = INSTANCE;
    public static final AppConstants catalog = INSTANCE;
    public static final AppConstants mapStore = INSTANCE;
    public static final AppConstants mapRegistry = INSTANCE;

    /** Locale language and country, replaced by MyApp.applyLocaleLocation at start-up. */
    public static String language = Locale.getDefault().getLanguage();
    public static String country = Locale.getDefault().getCountry();
    public static LatLng defaultPosition = DEFAULT_LOCATION;
    /**
     * Country (the geo-IP lookup's) and region (the system locale's) that the catalog servers and image URLs are
     * chosen by; empty until they are known.
     */
    public static String userCountry = "";
    public static String userRegion = "";
    public static String userLocale = Locale.getDefault().toString();
    public static final String systemVersion = Build.VERSION.RELEASE;

    public static String deviceId = "";
    public static int sessionCount;
    public static String sessionMarker = "";
    /** Prefix of the subscription binding; empty while no account is bound. */
    public static String BINDING_PREFIX = "";
    /** The device's key at the marker service (userkey), set by its screen; null until then. */
    public static String etomestoToken;

    public static String currentMapId = "";
    public static String selectedMapId = "";
    public static LatLng lastLatLng;
    /** Preference-key prefix of the open local map's position adjustment; null when none. */
    public static String prefix;
    /** The key that sign-in asks the marker service to bind to the account (setuserkey). */
    public static String baseUrl;
    /** Key of the overlay data service, Remote Config's mapTilesKey (set as each snapshot is applied); blank disables fetching. */
    public static String apiKey;

    public static String appPath;
    public static boolean invalidAppPath;

    /** Dispatcher for the blocking searches started from list adapters. */
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    // Selected maps.
    public OnlineMapInfo selectedMap;
    public MapInfo mapInfo;
    public OnlineMapInfo onlineMapInfo;
    public String appLanguage;

    // Licence flags: false until start-up has read them, so every check stays closed by default.
    public boolean ownMapEnabled;
    public boolean cacheMapEnabled;
    public Set<String> blockedMapIds = new LinkedHashSet<>();
    /** Set once the store's purchases have been queried; the product page then asks for the map's price. */
    public boolean reconciling;

    // Integrity findings.
    public String detectedEntries;
    public boolean piracyDetected;
    public String packageName;
    public boolean rooted;
    public boolean hooked;
    public boolean tampered;
    public boolean debuggable;

    // Catalogs.
    public List maps = new ArrayList();
    public Map mapOrder = new LinkedHashMap();
    public List groups = new ArrayList();
    public Map groupOrder = new LinkedHashMap();
    public List extra = new ArrayList();
    public List storeMaps = new ArrayList();
    public TreeMap<String, Object> groupedMaps = new TreeMap<>();
    public List altStoreMaps = new ArrayList();
    public TreeMap altGroupedMaps = new TreeMap();
    public List removedMaps = new ArrayList();
    public List<OnlineMapInfo> onlineMaps = new ArrayList<>();
    public List entries = new ArrayList();
    public List values = new ArrayList();
    public Object selection;
    public List items = new ArrayList();
    public Set wikiTags = new LinkedHashSet();

    // Own maps found in the maps folder (filled by the local-map scan), the product ids the user owns and the map
    // whose purchase or download is still pending ("" when none).
    public ArrayList<MapInfo> localMaps = new ArrayList<>();
    public ArrayList<String> ownedMapIds = new ArrayList<>();
    public String pendingMapId = "";

    public AppConstants() {
    }

    /**
     * The catalog entry (store maps, then the alternative store maps) whose full file name is the given name of a
     * file in the maps folder, as a copy; null when no catalog entry matches.
     */
    public MapInfo loadMapInfo(Context context, String name) {
        if (context == null || name == null) {
            return null;
        }
        for (List catalog : new List[] {storeMaps, altStoreMaps}) {
            for (Object item : catalog) {
                if (item instanceof MapInfo && name.equals(((MapInfo) item).getFulFileName())) {
                    return ((MapInfo) item).copy();
                }
            }
        }
        return null;
    }

    /**
     * The store's map with this id whose file is still in the maps folder, not empty, or null: the
     * user's own maps (isOwn) and an empty file under a store map's name are none.
     */
    public MapInfo findLocalMap(Context context, String mapId) {
        if (mapId == null) {
            return null;
        }
        File dir = AppPaths.getMapsDir(context);
        for (MapInfo info : new ArrayList<>(localMaps)) {
            if (info != null && !info.isOwn && mapId.equals(info.mapId) && (dir == null || new File(dir, info.getFulFileName()).length() > 0)) {
                return info;
            }
        }
        return null;
    }

    /** The ids of the maps withdrawn from sale (removedMaps), in the underscored product-id form. */
    public List<String> getRemovedMapIds() {
        ArrayList<String> ids = new ArrayList<>();
        for (Object item : new ArrayList(removedMaps)) {
            if (item instanceof MapInfo && ((MapInfo) item).mapId != null) {
                ids.add(((MapInfo) item).mapId.replace("-", "_"));
            }
        }
        return ids;
    }

    /** The catalog entry (store maps, the alternative store maps, then the maps withdrawn from sale) of this map id, or null. */
    public MapInfo getMapInfo(String mapId) {
        if (mapId == null) {
            return null;
        }
        for (List catalog : new List[] {storeMaps, altStoreMaps, removedMaps}) {
            for (Object item : catalog) {
                if (item instanceof MapInfo && mapId.equals(((MapInfo) item).mapId)) {
                    return (MapInfo) item;
                }
            }
        }
        return null;
    }

    /** Deletes the map's file from the maps folder and drops it from the local maps. */
    public void removeMap(Context context, MapInfo info) {
        File dir = AppPaths.getMapsDir(context);
        if (dir != null) {
            File file = new File(dir, info.getFulFileName());
            if (file.exists() && !file.delete()) {
                CallbackRegistry.EMPTY_ENTRY.logDebug("Unable to delete removed map %s", info.mapId);
            }
        }
        synchronized (this) {
            localMaps.removeIf(local -> local != null && info.mapId != null && info.mapId.equals(local.mapId));
        }
    }

    /** The app's default preferences, where start-up reads the licence flags. */
    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** Manufacturer and model, e.g. "Google Pixel 7"; the model alone when it already names the maker. */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model == null) {
            model = "";
        }
        if (manufacturer == null || manufacturer.isEmpty() || model.toLowerCase(Locale.ROOT).startsWith(manufacturer.toLowerCase(Locale.ROOT))) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + " " + model;
    }

    public static CharSequence deviceModel() {
        return getDeviceName();
    }

    public static String getDeviceCode() {
        return deviceId;
    }

    public static String getAppVersion() {
        return String.valueOf(VERSION_CODE);
    }

    /** Preference key of the last successful binding check for the given prefix. */
    public static String getBindingKey(String prefix) {
        return prefix == null || prefix.isEmpty() ? "binding_checked_at" : "binding_checked_at_" + prefix;
    }

    /** Lower-case hex MD5 of the UTF-8 text, as the marker service expects for passwords. */
    public static String encodeHash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String capitalize(String text) {
        if (text.isEmpty() || Character.isUpperCase(text.charAt(0))) {
            return text;
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
