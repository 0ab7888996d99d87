/*
 * Declares one boolean flag, measurement.edpb.service, defaulting to false, in the token store's
 * domain.
 */
package unnamed;

public final class MeasurementFlags {
    public static final BooleanFlag edpbServiceFlag =
            new BooleanFlag("measurement.edpb.service", (ErrorDomain) ServerTokenProvider.TOKEN_STORE.domain, false);

}
