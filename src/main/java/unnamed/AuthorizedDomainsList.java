/*
 * Parses a JSON response into a list of authorized domain strings and wraps the current list in a
 * DomainListResult each time get is called. get reflects whatever the last successful or partial
 * setString left behind.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzacw;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AuthorizedDomainsList implements ChainableSetter, Supplier4 {
  public ArrayList authorizedDomains;

  public AuthorizedDomainsList() {
    this.authorizedDomains = new ArrayList(1);
  }

  public ArrayList getAuthorizedDomains() {
    return this.authorizedDomains;
  }

  @Override
  public Object get() {
    Object classCache = ConstantsHolder4.lock;
    return new DomainListResult(this.authorizedDomains);
  }

  @Override
  public ChainableSetter setString(String jSONocumentString) throws zzacw {
    try {
      JSONObject jSONObject = new JSONObject(jSONocumentString);
      // A fresh list replaces the old one, so repeated parses never accumulate; a missing or
      // non-array key leaves it empty, and a failure mid-array keeps the entries read so far.
      this.authorizedDomains = new ArrayList();
      JSONArray jSONArray = jSONObject.optJSONArray("authorizedDomains");
      if (jSONArray != null) {
        for (int i = 0; i < jSONArray.length(); i++) {
          this.authorizedDomains.add(jSONArray.getString(i));
        }
      }
    } catch (JSONException e) {
      throw HeatmapUtils.parseError(e, "a54", jSONocumentString);
    }
    return this;
  }

  // Leaves the domain list unset.
  public AuthorizedDomainsList(int i) {}
}
