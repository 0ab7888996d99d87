package unnamed;

/**
 * The trusted-time supplier handed to the callers of ShareableTimeSignalSupplierManager: the
 * manager that counts its users, the provider of the time signal and the listeners told of new
 * signals.
 */
public final class ShareableTimeSignalSupplier {
    public final ShareableTimeSignalSupplierManager manager;
    public final TaskProvider provider;
    public final ListenersManager listeners;

    public ShareableTimeSignalSupplier(ShareableTimeSignalSupplierManager manager, TaskProvider provider,
            ListenersManager listeners) {
        this.manager = manager;
        this.provider = provider;
        this.listeners = listeners;
    }
}
