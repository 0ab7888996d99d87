package unnamed;

/** Base of the wrapped values; kind tells which value a subclass holds (ByteArrayValue passes 0). */
public abstract class ValueBase {
    public final int kind;

    public ValueBase(int kind) {
        this.kind = kind;
    }
}
