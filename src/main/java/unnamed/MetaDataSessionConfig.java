/*
 * Reads the app's manifest meta-data once, at construction, and answers three optional session
 * settings from it. Each getter returns null when its key is absent, leaving the choice of
 * fallback to the caller. resolve does no work and returns Unit at once.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import kotlin.Unit;

public final class MetaDataSessionConfig implements Settings2 {
    public final Bundle metaData;

    public MetaDataSessionConfig(Context context) {
        try {
            // The flag 128 is PackageManager.GET_META_DATA; without it metaData is null. A missing
            // bundle becomes Bundle.EMPTY, so the getters never dereference null.
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            this.metaData = bundle == null ? Bundle.EMPTY : bundle;
        } catch (Throwable e) {
            // Rethrows a failed lookup, such as NameNotFoundException, without wrapping it; the
            // throw also lets the final field stay unassigned on that path.
            throw sneakyThrow(e);
        }
    }

    @Override // unnamed.Settings2
    public final Object resolve(Continuation3 continuation3) {
        return Unit.INSTANCE;
    }

    @Override // unnamed.Settings2
    public final Boolean isEnabled() {
        if (this.metaData.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(this.metaData.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override // unnamed.Settings2
    public final Duration2 getConfig() {
        if (this.metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The value is read as whole seconds, so 1800 becomes a 30-minute duration.
            return new Duration2(Flags.toDuration(this.metaData.getInt("firebase_sessions_sessions_restart_timeout"), kotlin.time.DurationUnit.SECONDS));
        }
        return null;
    }

    @Override // unnamed.Settings2
    public final Double getDoubleValue() {
        if (this.metaData.containsKey("firebase_sessions_sampling_rate")) {
            // Bundle returns 0.0 when the key holds a value of another type, so a wrongly typed
            // entry reads as a zero rate, not null.
            return Double.valueOf(this.metaData.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    // Rethrows the exception unchanged, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is needed even
        // for a checked exception.
        throw (T) thrown;
    }
}
