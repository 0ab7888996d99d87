package unnamed;

public interface IndexedValueProvider extends SimpleQueue {
   /**
    * The fusion mode granted for the requested one; 0 (none) unless the implementation fuses.
    */
   default int getValue(int index) {
      return 0;
   }
}
