/*
 * Holds one shared BinderLogger under a fixed tag.
 */
package unnamed;

public abstract class VerificationTags {
    public static final BinderLogger logger = new BinderLogger("PhoneskyVerificationUtils", (byte) 10);
}
