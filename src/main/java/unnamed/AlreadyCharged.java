package unnamed;

/**
 * The result of a first-free-map charge when the map is already owned: nothing was charged.
 */
public final class AlreadyCharged {
    public static final AlreadyCharged instance = new AlreadyCharged();

    private AlreadyCharged() {
    }

    @Override
    public String toString() {
        return "AlreadyCharged";
    }
}
