/*
 * Helpers for collecting errors in an AtomicReference and for raising exceptions. addException
 * merges each new error into a CompositeException until terminate swaps in the TERMINATED marker.
 * After that, adds are refused, and the collected error goes to the first terminate caller only.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.recaptcha.internal.zznm;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class ExceptionHelper {

    public static final QuietException TERMINATED = new QuietException( "No further exceptions" );

    public static boolean addException( AtomicReference atomicReference, Throwable th ) {
        Throwable th2;
        Throwable update;
        // Retries until RequestTracker.compareAndSet succeeds, so a racing add is merged rather
        // than lost. The first error is stored as it is; later ones wrap the current value.
        while (true) {
            th2 = ( Throwable ) atomicReference.get();
            if (th2 == TERMINATED) {
                return false;
            }
            if ( th2 == null ) {
                update = th;
            } else {
                update = new CompositeException( th2, th );
            }
            if ( RequestTracker.compareAndSet( atomicReference, th2, update ) ) {
                return true;
            }
        }
    }

    // The subscribers call it by this name.
    public static boolean addThrowable( AtomicReference atomicReference, Throwable th ) {
        return addException( atomicReference, th );
    }

    public static Throwable terminate( AtomicReference atomicReference ) {
        Throwable th = ( Throwable ) atomicReference.get();
        QuietException th2 = TERMINATED;
        // The first call returns the collected error or null; later calls return TERMINATED
        // itself, so callers must compare against it.
        if ( th != th2 ) {
            return ( Throwable ) atomicReference.getAndSet( th2 );
        }
        return th;
    }

    public static RuntimeException toRuntime( Throwable th ) {
        // Errors are thrown from here. Callers throw the returned value, and checked throwables
        // come back wrapped in a RuntimeException.
        if ( th instanceof Error ) {
            throw ( Error ) th;
        }
        if ( th instanceof RuntimeException ) {
            return ( RuntimeException ) th;
        }
        return new RuntimeException( th );
    }

    public static void throwInvalidWireType() {
        try {
            // Routing through rethrow lets zznm propagate without a throws clause, whatever its
            // type.
            throw new zznm("Protocol message tag had invalid wire type.");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void throwNullSourceField(int fieldIndex, Object obj) {
        StringBuilder sb = new StringBuilder("Source subfield ");
        sb.append(fieldIndex);
        sb.append(" is present but null: ");
        // A null obj makes toString throw NullPointerException before the IllegalStateException is
        // built.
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
