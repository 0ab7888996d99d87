package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

/**
 * Opens SharedPreferences on demand, as a lazy initializer. Kind 1 opens the private file named
 * name; any other kind opens the app's default preferences.
 */
public final class PreferencesFactory implements Function0 {
    public final Context context;
    public final String name;
    public final byte kind;

    public PreferencesFactory(Context context, String name, byte kind) {
        this.context = context;
        this.name = name;
        this.kind = kind;
    }

    /** The app's default preferences, the file the settings screens write. */
    public static SharedPreferences create(Context context) {
        return PrefsFactory.getDefault(context);
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
                return this.context.getSharedPreferences(this.name, Context.MODE_PRIVATE);
            default:
                return create(this.context);
        }
    }
}
