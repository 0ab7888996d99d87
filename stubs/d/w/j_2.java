// Stand-in for d.w.j_2, the older app build's R8 name of androidx.preference.PreferenceManager: if_ is
// getDefaultSharedPreferencesName, the name of the app's default preference file.
package d.w;

import android.content.Context;

public final class j_2 {
    private j_2() {
    }

    public static String if_(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
