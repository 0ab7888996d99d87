package unnamed;

public final class MeasurementServiceFlags {
    public static final BooleanFlag fixStopBundlingFlag;

    static {
        FlagRegistrar flagRegistrar = ServerTokenProvider.TOKEN_STORE;
        // Registered once when the class loads; true is the default value passed to the registrar.
        fixStopBundlingFlag = flagRegistrar.booleanFlag("measurement.service.fix_stop_bundling_bug", true);
    }
}
