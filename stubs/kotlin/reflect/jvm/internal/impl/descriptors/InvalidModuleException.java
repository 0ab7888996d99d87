// Stand-in for kotlin.reflect.jvm.internal.impl.descriptors.InvalidModuleException (kotlin-reflect 2.2.21,
// left off the class path): a module descriptor was used after it became invalid.
package kotlin.reflect.jvm.internal.impl.descriptors;

public final class InvalidModuleException extends IllegalStateException {
    public InvalidModuleException(String message) {
        super(message);
    }
}
