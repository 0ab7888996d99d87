package unnamed;

public interface IndexedValueProvider extends ValueSource {
   /**
    * Returns the int at index. The range of valid indexes is up to the implementation.
    */
   int getValue(int index);
}
