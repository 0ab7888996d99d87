/*
 * A single coordinate key that equals every other CoordinateId, whatever string it was built with,
 * so the constant hash and fixed text stay consistent with equals.
 */
package unnamed;

public final class CoordinateId extends AbstractLogHandler {
    public static final CoordinateId PLACE_ID = new CoordinateId("VM_COORDINATE_PLACE_ID");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoordinateId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -505406661;
    }

    @Override
    public final String toString() {
        return "Coordinate";
    }

    public CoordinateId(String str) {
        super(str);
    }
}
