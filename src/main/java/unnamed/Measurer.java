package unnamed;

public interface Measurer {
    int measure(int size, int space, LayoutDirection layoutDirection);
}
