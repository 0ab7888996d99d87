package unnamed;

public abstract class Sentinels {
    public static final ArrayStorage EMPTY = new ArrayStorage(0);
}
