package unnamed;

/**
 * The search scope of address results (VM_CUSTOM_PLACE_ID); like CoordinateId, every AddressId equals every other.
 */
public final class AddressId extends AbstractLogHandler {
    public static final AddressId ADDRESS_ID = new AddressId("VM_CUSTOM_PLACE_ID");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AddressId;
    }

    @Override
    public final int hashCode() {
        return 516961236;
    }

    @Override
    public final String toString() {
        return "Address";
    }

    public AddressId(String str) {
        super(str);
    }
}
