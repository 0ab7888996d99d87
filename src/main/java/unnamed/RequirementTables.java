package unnamed;

/**
 * The version-requirement tables of metadata messages.
 */
public final class RequirementTables {
    private RequirementTables() {
    }

    /** The table's requirements; a table without any gives the shared empty holder. */
    public static ListHolder fromProto(KindProto table) {
        if (table.items.isEmpty()) {
            return ListHolder.EMPTY;
        }
        return new ListHolder(table.items);
    }
}
