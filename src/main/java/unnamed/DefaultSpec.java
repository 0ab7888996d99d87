package unnamed;

/**
 * The density of a layout not yet measured: one pixel per dp and a font scale of 1. Kind 0 is the
 * one in use.
 */
public final class DefaultSpec implements Density {
    public final byte kind;

    public DefaultSpec(byte kind) {
        this.kind = kind;
    }

    @Override
    public final float getDensity() {
        return 1.0f;
    }

    @Override
    public final float getFontScale() {
        return 1.0f;
    }
}
