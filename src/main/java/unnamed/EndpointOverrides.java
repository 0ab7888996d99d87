/*
 * Two shared maps, each created with 0, hold relying-party and emulator endpoint data. Lookups
 * lock the emulatorOverrides map, and the relying-party lookup returns a fixed Google API address
 * when no override is stored for the URL.
 */
package unnamed;

public abstract class EndpointOverrides {
    public static final MapStorage emulatorOverrides = new MapStorage(0);
    public static final MapStorage defaultRelyingParty = new MapStorage(0);

    // No emulator widget endpoint can be served, so this always fails after the lookup.
    public static void requireEndpoint(String continueUrl) {
        // Both methods lock emulatorOverrides itself, so other code that touches this map should
        // synchronize on the same object.
        synchronized (emulatorOverrides) {
            CommonUtils3.reportNonNull(emulatorOverrides.get(continueUrl));
        }
        throw new IllegalStateException(
                "Tried to get the emulator widget endpoint, but no emulator endpoint overrides found.");
    }

    public static String getRelyingPartyUrl(String url) {
        synchronized (emulatorOverrides) {
            if (emulatorOverrides.get(url) != null) {
                throw new ClassCastException();
            }
        }
        return "https://www.googleapis.com/identitytoolkit/v3/relyingparty";
    }
}
