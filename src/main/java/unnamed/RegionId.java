package unnamed;

/**
 * The search scope of region results (VM_MARKER_PLACE_ID); like CoordinateId, every RegionId equals every other.
 */
public final class RegionId extends AbstractLogHandler {
    public static final RegionId REGION_ID = new RegionId("VM_MARKER_PLACE_ID");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RegionId;
    }

    @Override
    public final int hashCode() {
        return -1850928364;
    }

    @Override
    public final String toString() {
        return "Region";
    }

    public RegionId(String str) {
        super(str);
    }
}
