package unnamed;

/** Client options of the fused location API: it takes none. */
public final class ComposeConfigs {
    public static final NoOptions DEFAULT = NoOptions.INSTANCE;

    private ComposeConfigs() {
    }
}
