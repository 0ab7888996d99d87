package unnamed;

/**
 * The common fields of a declaration's serialized flags: bit 0 says whether it has annotations,
 * bits 1-3 hold its visibility and bits 4-5 its modality.
 */
public final class FlagFields {
    public static final FlagField annotations = new FlagField(0);
    public static final ConstraintScope visibility = new ConstraintScope(1, 3, VisibilityFlag.values());
    public static final ConstraintScope VISIBILITY = visibility;
    public static final ConstraintScope modality = new ConstraintScope(4, 2, Modality.values());

    private FlagFields() {
    }

    /**
     * Accessor flags with the given annotation bit, visibility and modality, and none of the
     * accessor's own flags (not default, external or inline) set.
     */
    public static int pack(Boolean hasAnnotations, VisibilityFlag visibility, Modality modality) {
        int flags = annotations.set(0, hasAnnotations);
        flags |= visibility.size() << FlagFields.visibility.offset;
        flags |= modality.size() << FlagFields.modality.offset;
        return flags;
    }
}
