package unnamed;

public abstract class Owners {
    /**
     * Shared logger tagged "NO_OWNER", created once when the class loads.
     */
    public static final TaggedLogger2 noOwner = new TaggedLogger2("NO_OWNER", (byte) 10);
}
