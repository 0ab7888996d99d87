package unnamed;

/**
 * The click on a map entry the drawer cannot open (no or an unknown file extension): shows the
 * general error toast.
 */
public final class DefaultMapAction {
    public static final DefaultMapAction INSTANCE = new DefaultMapAction();

    private DefaultMapAction() {
    }

    @Override
    public String toString() {
        return "DefaultMapAction";
    }
}
