/*
 * Deletes the named shared preferences through the Context and returns that call's boolean result.
 */
package unnamed;

import android.content.Context;

public abstract class SharedPrefsDeleter {
   public static final boolean deletePreferences(Context context, String name) {
      return context.deleteSharedPreferences(name);
   }
}
