package unnamed;

import com.ralbemex.ralbemex.store.MapInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The values the app log reports (ViewStateHolder2.buildLogsData reads them in AppLogsPayload's
 * order). This class only holds them: it gathers nothing itself, and a value nobody has stored
 * stays at its default.
 */
public final class AppLogState {
    public static final AppLogState INSTANCE = new AppLogState();

    public static String deviceModel;
    public static String osVersion;
    public static int appLanguage;
    public static int freeMemory;
    public static int totalMemory;
    public static int freeStorage;
    public static String networkType;
    public static String sessionId;
    private static String batteryLevel;
    private static String charging;

    public MapInfo currentMap;
    public final List downloadedMaps = new ArrayList();
    public final List favoriteMaps = new ArrayList();
    public boolean overlayOpacity;
    public boolean mapRotation;
    public String followLocation;
    public boolean activeLayer;
    public String currentScreen;

    public static String batteryLevel() {
        return batteryLevel;
    }

    public static String isCharging() {
        return charging;
    }
}
