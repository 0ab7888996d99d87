package unnamed;

/**
 * Ordinals follow declaration order, so inserting a constant shifts later values.
 */
public enum TransferState {
    /**
     * The transfer is uploading
     */
    UPLOADING,

    /**
     * The transfer is downloading
     */
    DOWNLOADING,

    /**
     * The transfer is trying to sign in
     */
    SIGNING_IN
}
