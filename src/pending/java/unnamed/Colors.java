package unnamed;

public abstract class Colors {

    /**
     * Opaque colour: alpha is 1.0, red and green 0.1, blue zero.
     */
    public static final RgbaColor defaultColor = new RgbaColor(0.1f, 0.1f, 0.0f, 1.0f);
}
