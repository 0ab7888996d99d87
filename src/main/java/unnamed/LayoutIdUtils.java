package unnamed;

/** Reads the id that a layoutId modifier (LayoutIdElement) gave a measurable child. */
public final class LayoutIdUtils {
    private LayoutIdUtils() {
    }

    /**
     * The child's layout id: the label of the IdentityFunction node that LayoutIdElement makes,
     * which that node hands to its layout as parent data; null for a child without one.
     */
    public static Object layoutIdOf(ValueAccessor measurable) {
        Object parentData = measurable.parentData();
        return parentData instanceof IdentityFunction ? ((IdentityFunction) parentData).label : null;
    }
}
