/*
 * Mutable holder whose public fields are set directly, then passed by build into a new
 * ConfigSnapshot; unset fields go in as null or zero.
 */
package unnamed;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigBuilder {

  public JSONObject payload;
  public JSONObject options;
  public JSONArray triggers;
  public JSONArray conditions;
  public long delayMillis;
  public Date createdAt;

  public final ConfigSnapshot build() throws JSONException {

    return new ConfigSnapshot(payload, createdAt, conditions, options, delayMillis, triggers);
  }
}
