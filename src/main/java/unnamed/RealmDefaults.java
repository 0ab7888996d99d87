package unnamed;

/** The realm's defaults: the file a configuration opens when it names none. */
public final class RealmDefaults {
    public static final String name = "default.realm";

    private RealmDefaults() {
    }
}
