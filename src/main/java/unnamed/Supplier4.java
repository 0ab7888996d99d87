package unnamed;

/** Supplies a value on demand (each implementation decides whether it is made once or every time). */
public interface Supplier4<T> {
    T get();
}
