package unnamed;

/**
 * The default type attribute translator, the only one the deserialization components
 * (ClientOptions.interceptors) get by default: type annotations become the type's attributes as
 * they are.
 */
public final class DefaultInterceptor {
    public static final DefaultInterceptor INSTANCE = new DefaultInterceptor();

    private DefaultInterceptor() {
    }
}
