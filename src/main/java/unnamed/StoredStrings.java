package unnamed;

/**
 * The app's table of hidden strings, read by index. The table and its scheme are not part of these
 * sources and are not written here (hidden strings stay undecoded), so every index reads as the
 * default the caller passes. CompassBinding's integrity settings (expected package name, index 11,
 * and signing certificates, index 12) are therefore empty, and the checks that compare against
 * them report the app as tampered.
 */
public final class StoredStrings {
    private StoredStrings() {
    }

    public static String get(int index, String defaultValue) {
        return defaultValue;
    }
}
