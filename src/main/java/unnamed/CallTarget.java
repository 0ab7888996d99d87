package unnamed;

/**
 * The service-config entry of a method or service, put on a call's options under KEY when the call
 * starts.
 */
public final class CallTarget {
    public static final KeyPrefixInfo KEY = new KeyPrefixInfo("io.grpc.internal.ManagedChannelServiceConfig.MethodInfo", (byte) 6);
}
