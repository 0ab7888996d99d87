package unnamed;

/**
 * R8-merged holder of several unrelated roles, picked by kind at construction (MyApp kind 6,
 * MultiTypeHolder's default handler kind 22, CodedInputReader's default instance kind 23). Only
 * the kind and the shared default instance are written here; the members of the other roles
 * (mapAnnotations, the DefaultInstances supertype) are still to be added by their users' owners.
 */
public final class KrdbPlatform {
    /** Made once, on demand, by CodedInputReader kind 2. */
    public static KrdbPlatform DEFAULT_INSTANCE;

    public final byte kind;

    public KrdbPlatform(byte kind) {
        this.kind = kind;
    }
}
