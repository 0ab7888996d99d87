package unnamed;

public interface LongToIntMeasure {
   int measure(RectValue value, long constraints, int size);
}
