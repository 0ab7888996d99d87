package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads a fetched crash-report settings document into settings dated by the context's clock. */
public interface ProviderMetadata {
    CrashSettings parseSettings(SettingsContext context, JSONObject settings) throws JSONException;
}
