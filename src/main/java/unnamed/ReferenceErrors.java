/*
 * One shared exception instance, created once, so its stack trace points at class loading.
 */
package unnamed;

public abstract class ReferenceErrors {
   public static final IllegalStateException invalidReferenceException = new IllegalStateException("Cannot perform this operation on an invalid/deleted reference.");
}
