package unnamed;

/**
 * Parcel conventions of the flags service calls.
 */
public final class PhenotypeConstants {
    /** The flag of a request whose first field is a binder rather than a parcelable. */
    public static final int initToken = 0;

    private PhenotypeConstants() {
    }
}
