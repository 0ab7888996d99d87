/*
 * A JSONObject subtype adding nothing; its constructor builds an empty object.
 */
package unnamed;

import org.json.JSONObject;

public final class ExtendedJsonObject extends JSONObject {

  public ExtendedJsonObject() {
    super();
  }

}
