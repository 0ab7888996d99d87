package unnamed;

public interface Measurer {
    int measure(int size, int space, LayoutDirection layoutDirection);

    /** measure under the name a column's child placement calls it by. */
    default int arrange(int size, int space, LayoutDirection layoutDirection) {
        return measure(size, space, layoutDirection);
    }
}
