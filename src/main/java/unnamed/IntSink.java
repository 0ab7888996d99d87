package unnamed;

/** Takes the consecutive indices that IndexedInvoker feeds it; size is how many (-1 for the default two). */
public abstract class IntSink {
    public int size;

    public abstract void accept(int index);
}
