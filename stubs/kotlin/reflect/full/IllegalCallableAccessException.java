// Stand-in for kotlin.reflect.full.IllegalCallableAccessException (kotlin-reflect 2.2.21, left off the class
// path): a reflective call was refused because the callable is not accessible.
package kotlin.reflect.full;

public final class IllegalCallableAccessException extends Exception {
    public IllegalCallableAccessException(IllegalAccessException cause) {
        super(cause.getMessage(), cause);
    }
}
