package unnamed;

/**
 * The click on a map entry that advertises the store: opens the message dialog.
 */
public final class AdvertMapAction {
    public static final AdvertMapAction INSTANCE = new AdvertMapAction();

    private AdvertMapAction() {
    }

    @Override
    public String toString() {
        return "AdvertMapAction";
    }
}
