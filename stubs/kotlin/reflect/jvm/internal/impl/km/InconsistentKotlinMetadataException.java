// Stand-in for kotlin.reflect.jvm.internal.impl.km.InconsistentKotlinMetadataException (kotlin-reflect 2.2.21,
// left off the class path): Kotlin metadata refers to something that is not in it. The code calls the
// default-argument form (message, mask) where the cause is left out.
package kotlin.reflect.jvm.internal.impl.km;

public final class InconsistentKotlinMetadataException extends IllegalStateException {
    public InconsistentKotlinMetadataException(String message, Throwable cause) {
        super(message, cause);
    }

    // mask bit 1 set means the cause was left out (null).
    public InconsistentKotlinMetadataException(String message, int mask) {
        super(message);
    }
}
