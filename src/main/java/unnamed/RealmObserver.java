package unnamed;

/**
 * The native results-notification callback's state: the observed results (validatable), the realm
 * holder whose configuration a fresh snapshot of them is taken with (store), and the listener
 * (BottomSheetInsetsListener: target is the producer scope the events go to, running is set until
 * the first notification, which delivers the initial results).
 */
public final class RealmObserver {
    public final Object validatable;
    public final Object store;
    public final Object listener;
    public final boolean flag;

    public RealmObserver(Object validatable, Object store, Object listener, boolean flag) {
        this.validatable = validatable;
        this.store = store;
        this.listener = listener;
        this.flag = flag;
    }
}
