/*
 * SessionFactory whose create always throws an AssertionError.
 */
package unnamed;

public class UnusedFactory implements SessionFactory {
    private UnusedFactory() {
    }

    @Override
    public final TypeAdapter create(ClientConfig clientConfig, SessionOptions sessionOptions) {
        throw new AssertionError("Factory should not be used");
    }

    /**
     * The int argument is ignored; this constructor just delegates to the private one.
     */
    public UnusedFactory(int i) {
        this();
    }
}
