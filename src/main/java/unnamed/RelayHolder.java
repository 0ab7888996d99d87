package unnamed;

/** Holds the UpdateRelay whose listener TaggedRunnable kinds 16 and 17 call. */
public final class RelayHolder {
    public final UpdateRelay source;

    public RelayHolder(UpdateRelay source) {
        this.source = source;
    }
}
