package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ExceptionHelper {

    public static final QuietException TERMINATED = new QuietException( "No further exceptions" );

    /**
     * The first error is stored as is, later ones wrap the held one in a CompositeException;
     * returns false once terminated.
     */
    public static boolean addException( AtomicReference atomicReference, Throwable th ) {
        Throwable th2;
        Throwable update;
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
            // Retries when another thread changed the reference between get and set.
            if ( RequestTracker.compareAndSet( atomicReference, th2, update ) ) {
                return true;
            }
        }
    }

    /**
     * Swaps in TERMINATED and returns what was held; once terminated, calls return TERMINATED
     * itself.
     */
    public static Throwable terminate( AtomicReference atomicReference ) {
        Throwable th = ( Throwable ) atomicReference.get();
        QuietException th2 = TERMINATED;
        if ( th != th2 ) {
            return ( Throwable ) atomicReference.getAndSet( th2 );
        }
        return th;
    }

    public static RuntimeException toRuntime( Throwable th ) {
        if ( th instanceof Error ) {
            // Errors are rethrown rather than wrapped.
            throw ( Error ) th;
        }
        if ( th instanceof RuntimeException ) {
            return ( RuntimeException ) th;
        }
        return new RuntimeException( th );
    }
}
