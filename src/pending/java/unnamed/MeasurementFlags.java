package unnamed;

public final class MeasurementFlags {
    /**
     * Boolean flag that defaults to false under the key shown.
     */
    public static final BooleanFlag edpbServiceFlag =
            FlagRegistry.TOKEN_STORE.defineBooleanFlag("measurement.edpb.service", false);

}
