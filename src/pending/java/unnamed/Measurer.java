package unnamed;

public interface Measurer {
    int measure(int size, int space, b94 layoutDirection);
}
