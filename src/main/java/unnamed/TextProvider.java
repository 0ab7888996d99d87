/*
 * Supplies a text value, and obtaining it may fail with JSONException.
 */
package unnamed;

import org.json.JSONException;

public interface TextProvider {
    String getText() throws JSONException;
}
