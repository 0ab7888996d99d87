package unnamed;

public abstract class ValueHolder {
  
    /**
     * Fixed at construction; it can be null.
     */
    public final Object value;
  
    public ValueHolder(Object obj) {
      this.value = obj;
    }
  }
