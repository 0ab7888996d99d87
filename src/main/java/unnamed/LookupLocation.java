package unnamed;

/**
 * Where a name lookup in a member scope comes from. Lookups from these sites are not recorded
 * for incremental tracking; each constant names its caller.
 */
public enum LookupLocation {
    FROM_BUILTINS,
    FROM_JAVA_LOADER,
    FROM_REFLECTION,
    FROM_DESERIALIZATION,
    WHEN_GET_SUPER_MEMBERS,
    FOR_NON_TRACKED_SCOPE
}
