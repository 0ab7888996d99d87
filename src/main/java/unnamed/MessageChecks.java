package unnamed;

/** The datastore protobuf runtime's map-field schemas (the same map merge as the com.google.protobuf copy's). */
public final class MessageChecks {
    public static final EnumFactories LITE_CHECK = EnumFactories.lite;
    public static final EnumFactories FULL_CHECK = EnumFactories.full;
}
