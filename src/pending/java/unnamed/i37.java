package unnamed;

public abstract class i37 {

    /**
     * Both factories reuse one corner object for all four corners.
     */
    public static final h37 defaultShape;

    static {
        x06 corner = new x06(50.0F);
        defaultShape = new h37(corner, corner, corner, corner);
    }

    public static final h37 allCorners(float size) {
        h12 corner = new h12(size);
        return new h37(corner, corner, corner, corner);
    }
}
