package unnamed;

/** Composition locals of the component layer. */
public final class Locals {
    /**
     * The minimum interactive component size handed down the composition: 48 dp where none is
     * provided (static: it rarely changes).
     */
    public static final PolicyHolder LOCAL_SIZE_INFO = new PolicyHolder(() -> new SizeInfo(48.0F), (byte) 1);

    private Locals() {
    }
}
