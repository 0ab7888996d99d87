/*
 * Opens a preference store when invoked. Kind 0 opens a store named after the source's key with
 * ".preferences_pb" appended. Any other kind returns the SharedPreferences whose name is the
 * source string.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

public final class PreferenceStoreFactory extends AbstractFunction implements Function0 {
    public final byte kind;
    public final Context context;
    public final Object source;

    public PreferenceStoreFactory(Context context, Object source, byte kind) {
        super(0);
        this.kind = kind;
        this.context = context;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BaseHost.openStore(this.context, ((LazyFactory4) this.source).key.concat(".preferences_pb"));
            default:
                // Mode 0 is Context.MODE_PRIVATE; the getClass call throws if no preferences
                // object came back.
                SharedPreferences sharedPreferences = this.context.getSharedPreferences((String) this.source, 0);
                sharedPreferences.getClass();
                return sharedPreferences;
        }
    }
}
