package unnamed;

/**
 * The shared default configuration that ConfigHolder keeps as its config; one instance per process.
 */
public final class Defaults3 {
    public static final Defaults3 INSTANCE = new Defaults3();

    private Defaults3() {
    }
}
