package unnamed;

/**
 * Work posted to run later, chosen by kind: 12 sets a map object manager's listeners on the map
 * (posted to the main thread when the manager is built); 13 refreshes the map drawer's items.
 */
public final class PendingWork implements Runnable {
    public final Object target;
    public final byte kind;

    public PendingWork(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 12:
                ((MapObjectManager) this.target).update();
                return;
            default:
                ((LayerHost) this.target).populateItems();
                return;
        }
    }
}
