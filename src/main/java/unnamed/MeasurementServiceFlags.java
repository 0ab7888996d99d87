/*
 * Builds one BooleanFlag when the class loads, from a fixed key, the shared token store's domain
 * and the value true.
 */
package unnamed;

public final class MeasurementServiceFlags {
    public static final BooleanFlag fixStopBundlingFlag;

    static {
        ProviderRegistry flagRegistrar = ServerTokenProvider.TOKEN_STORE;
        fixStopBundlingFlag = new BooleanFlag("measurement.service.fix_stop_bundling_bug", (ErrorDomain) flagRegistrar.domain, true);
    }
}
