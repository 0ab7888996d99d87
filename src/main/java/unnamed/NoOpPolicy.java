/*
 * Supplies a single shared font preset that has no preferred typeface, reports itself as disabled
 * and allows dismissal.
 */
package unnamed;

public final class NoOpPolicy extends FontPresetBase {

    public static final NoOpPolicy INSTANCE;

    static {
        NoOpPolicy noOpPolicy = new NoOpPolicy();
        INSTANCE = noOpPolicy;
    
    }

    @Override
    public final ExpressionNode getPreferredTypeface() {
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean isDismissable() {
        return true;
    }
}
