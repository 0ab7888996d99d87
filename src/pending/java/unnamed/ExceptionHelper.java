package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.recaptcha.internal.zznm;

public final class ExceptionHelper {

    /**
     * The exception goes through rethrow so it can escape without a throws clause.
     */
    public static void throwInvalidWireType() {
        try {
            throw new zznm("Protocol message tag had invalid wire type.");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void throwNullSourceField(int fieldIndex, Object obj) {
        StringBuilder sb = new StringBuilder("Source subfield ");
        sb.append(fieldIndex);
        sb.append(" is present but null: ");
        // obj must not be null, or toString throws NullPointerException before the intended
        // exception.
        sb.append(obj.toString());
        throw new IllegalStateException(sb.toString());
    }

    public static void throwParseError(String str) throws zzaeh {
        throw new zzaeh(str);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
