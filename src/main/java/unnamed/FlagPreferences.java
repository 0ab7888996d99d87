/*
 * Reads two boolean settings through a function reference bound to SharedPreferences.getBoolean
 * and publishes them as a state holder.
 */
package unnamed;

import android.content.SharedPreferences;

public final class FlagPreferences {
    public final FunctionReference preferenceProxy;
    public final MutableState settingsFlow;

    public FlagPreferences(SharedPreferences sharedPreferences) {
        this.preferenceProxy = new FunctionReference(2, sharedPreferences, SharedPreferences.class, "getBoolean", "getBoolean(Ljava/lang/String;Z)Z", 0, (byte) 3);
        // loadSettings uses preferenceProxy, so that field must be assigned first; the state
        // starts with the values read at construction.
        this.settingsFlow = ResultState.of(loadSettings());
    }

    public final LocationPreferences loadSettings() {
        Boolean bool = Boolean.TRUE;
        FunctionReference functionReference = this.preferenceProxy;
        // A missing key defaults to true for checkLocationSettings and to false for
        // useCustomMyLocArrow.
        return new LocationPreferences(((Boolean) functionReference.invoke("checkLocationSettings", bool)).booleanValue(), ((Boolean) functionReference.invoke("useCustomMyLocArrow", Boolean.FALSE)).booleanValue());
    }
}
