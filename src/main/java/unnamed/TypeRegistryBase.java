package unnamed;

public abstract class TypeRegistryBase {

    public abstract String getKey();

    public abstract String getTypeName();

    public abstract String getValue();

    public abstract String getLabel();

    public abstract long getTimestamp();

    public static RolloutAssignmentBuilder createBuilder() {
        return new RolloutAssignmentBuilder();
    }

    static {
        // Registers the same writer for this base type and for RolloutAssignment during class initialization.
        TypeAdapterRegistry registry = new TypeAdapterRegistry();
        registry.register(TypeRegistryBase.class, RolloutVariantWriter.INSTANCE);
        registry.register(RolloutAssignment.class, RolloutVariantWriter.INSTANCE);
    }
}
