/*
 * Holds two static font family helpers that all callers share.
 */
package unnamed;

public abstract class LayoutParams2 {
    public static final DefaultFontFamily primaryHelper = new DefaultFontFamily();
    public static final GenericFontFamily secondaryHelper = new GenericFontFamily();
}
