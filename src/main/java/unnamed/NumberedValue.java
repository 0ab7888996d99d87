package unnamed;

/** A constant with a fixed wire number. */
public interface NumberedValue {
    int getNumber();
}
