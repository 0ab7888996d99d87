package unnamed;

/**
 * The sessions settings: the local override settings and the remote ones, local first.
 */
public final class FractionPicker {
    public final Settings2 localOverride;
    public final Settings2 remote;

    public FractionPicker(Settings2 localOverride, Settings2 remote) {
        this.localOverride = localOverride;
        this.remote = remote;
    }
}
