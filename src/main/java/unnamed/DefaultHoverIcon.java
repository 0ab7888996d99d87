package unnamed;

/** The hover icon PointerHoverIconElement puts on its node: the system's default pointer. */
public final class DefaultHoverIcon {
    public static final PointerIcon icon = new PointerIcon(android.view.PointerIcon.TYPE_DEFAULT);

    private DefaultHoverIcon() {
    }
}
