/*
 * Collects rollout items and turns them into a `RolloutsState2`. `fromJsonArray` maps each JSON
 * object to a user record with six normalized string fields and wraps the result in an immutable
 * list. `build` requires the list to be set and logs a missing property when it is null. The kind
 * constructor decides whether there is a list to begin with.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RolloutAssignmentList {
   public List items;

   /**
    * Kind 1 starts with an empty mutable list; any other kind leaves `items` null until
    * `setRolloutAssignments` is called.
    */
   public RolloutAssignmentList(byte kind) {
      switch(kind) {
      case 1:
         this.items = new ArrayList<>();
         return;
      default:
         return;
      }
   }

   public static RolloutAssignmentList fromJsonArray(JSONArray array) throws JSONException {
      // A null or empty array gives an instance holding an empty list, not null.
      if (array != null && array.length() != 0) {
         ArrayList list = new ArrayList<>();

         for(int i = 0; i < array.length(); ++i) {
            JSONObject json = array.getJSONObject(i);
            ProviderUser user;
            if (json == null) {
               user = new ProviderUser();
            } else {
               // `optString` gives an empty string for a missing key before normalization.
               String federatedId = StringUtils.normalize(json.optString("federatedId"));
               String displayName = StringUtils.normalize(json.optString("displayName"));
               String photoUrl = StringUtils.normalize(json.optString("photoUrl"));
               String providerId = StringUtils.normalize(json.optString("providerId"));
               String phoneNumber = StringUtils.normalize(json.optString("phoneNumber"));
               String email = StringUtils.normalize(json.optString("email"));
               user = new ProviderUser();
               user.federatedId = federatedId;
               user.displayName = displayName;
               user.photoUrl = photoUrl;
               user.providerId = providerId;
               // `extraInfo` is always null in users built from JSON.
               user.extraInfo = null;
               user.phoneNumber = phoneNumber;
               user.email = email;
            }

            list.add(user);
         }

         return new RolloutAssignmentList(list);
      }

      ArrayList list = new ArrayList<>();
      return new RolloutAssignmentList(list);
   }

   public RolloutsState2 build() {
      List items = this.items;
      if (items != null) {
         return new RolloutsState2(items);
      }

      // Without items, the problem is logged and null is returned instead of a state.
      Preconditions.logError("Missing required properties: rolloutAssignments");
      return null;
   }

   /**
    * A null list is reported and not stored, so the earlier items stay.
    */
   public void setRolloutAssignments(List items) {
      if (items != null) {
         this.items = items;
         return;
      }

      Preconditions.reportNull("Null rolloutAssignments");
   }

   /**
    * A non-empty list is wrapped read-only, and an empty one becomes the shared empty list. Either
    * way, adding to it later throws `UnsupportedOperationException`.
    */
   public RolloutAssignmentList(ArrayList list) {
      if (!list.isEmpty()) {
         this.items = Collections.unmodifiableList(list);
         return;
      }

      this.items = Collections.EMPTY_LIST;
   }
}
