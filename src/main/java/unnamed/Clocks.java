package unnamed;

/**
 * The wall clock as the realm stores time: whole seconds since the epoch plus the nanoseconds
 * within that second (millisecond precision).
 */
public final class Clocks {
    private Clocks() {
    }

    public static RealmInstantType now() {
        long millis = System.currentTimeMillis();
        return new RealmInstant(Math.floorDiv(millis, 1000L), (int) Math.floorMod(millis, 1000L) * 1000000);
    }
}
